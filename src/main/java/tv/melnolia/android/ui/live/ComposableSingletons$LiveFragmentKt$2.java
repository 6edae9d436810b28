/*
 * Fills the whole screen with a centred message saying nothing is on air; LiveFragment shows it
 * when /live answered an empty list. message() is shared with the failure screen, so both messages
 * look alike.
 */
package tv.melnolia.android.ui.live;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tv.melnolia.android.R;

/** lambda_2, in compiled form: the live screen's message when nothing is on air. */
final class ComposableSingletons$LiveFragmentKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$LiveFragmentKt$2 INSTANCE = new ComposableSingletons$LiveFragmentKt$2();

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        AndroidView_androidKt.AndroidView(context -> message(context, R.string.live_empty),
                SizeKt.fillMaxSize(Modifier.Companion, 1f), null, $composer, 0, 0b100);
        return Unit.INSTANCE;
    }

    /** A centred text filling the screen. */
    static TextView message(Context context, int text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // The int overload of setText takes a string resource id; it does not print the number.
        view.setText(text);
        return view;
    }
}
