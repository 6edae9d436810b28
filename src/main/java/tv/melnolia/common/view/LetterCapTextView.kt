package tv.melnolia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that shows its text with the first letter capitalised. */
class LetterCapTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text.isNullOrEmpty()) text else text.substring(0, 1).uppercase() + text.substring(1), type)
    }
}
