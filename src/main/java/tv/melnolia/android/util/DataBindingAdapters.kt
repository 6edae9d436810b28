/*
 * Binding adapters that the data-binding layouts call by attribute name, all top-level functions.
 * They set text, visibility, Glide images, rating colours, drawable tints and tag chips on views.
 */
package tv.melnolia.android.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import tv.melnolia.android.R
import tv.melnolia.android.ui.detail.DetailPresenter
import tv.melnolia.common.model.entity.Tag

@BindingAdapter("text")
fun setText(view: TextView, text: String?) {
    view.text = text
}

@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean) {
    // Both gone and invisible set VISIBLE when false, so on a view bound to both, the adapter that
    // runs last wins.
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("glideImage")
fun setGlideImage(view: ImageView, url: String?) {
    // Glide ties the request to the view, so a later call for the same view replaces the earlier
    // request.
    Glide.with(view).load(url).into(view)
}

/** A background colour by the rating's band: low below 50, medium below 75, high from 75. */
@BindingAdapter("ratingBackground")
fun setRatingBackground(view: TextView, rating: Int) {
    // For example, 49 is low, 50 and 74 are medium, and 75 and up are high; negative values fall
    // in low.
    val color = when {
        rating < 50 -> R.color.colorRatingLow
        rating < 75 -> R.color.colorRatingMedium
        else -> R.color.colorRatingHigh
    }
    view.setBackgroundColor(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("resource")
fun setResource(view: ImageView, resource: Int) {
    view.setImageResource(resource)
}

/** Tints the compound drawables of [view] with the colour resource [color]. */
@BindingAdapter("drawableTint")
fun setDrawableTint(view: TextView, color: Int) {
    // color must be a colour resource id, resolved against the view's context, not a colour value.
    TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, color)))
}

/** One text chip a tag. */
@BindingAdapter("tags", "presenter")
fun setTagGroup(view: LinearLayout, tags: List<Tag>?, presenter: DetailPresenter?) {
    // Clearing first stops re-binding from stacking duplicate chips; null tags leave the group
    // empty.
    view.removeAllViews()
    tags?.forEach { tag ->
        val chip = TextView(view.context)
        chip.text = tag.name
        chip.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorTag))
        chip.setPadding(12, 4, 12, 4)
        // -2 is WRAP_CONTENT for both sizes; the padding and margin are raw pixels.
        view.addView(chip, LinearLayout.LayoutParams(-2, -2).apply { marginEnd = 12 })
    }
}
