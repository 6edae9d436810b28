/*
 * Shows the loading-failed message full-screen, reusing message() from the empty-list case with a
 * different string. LiveFragment picks it whenever failed is set, ahead of any list.
 */
package tv.melnolia.android.ui.live;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tv.melnolia.android.R;

/** lambda_3, in compiled form: the live screen's message when loading failed. */
final class ComposableSingletons$LiveFragmentKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$LiveFragmentKt$3 INSTANCE = new ComposableSingletons$LiveFragmentKt$3();

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // Calls the package-private helper of the sibling class, so both classes must stay in one
        // package.
        AndroidView_androidKt.AndroidView(context -> ComposableSingletons$LiveFragmentKt$2.message(context, R.string.loading_failed),
                SizeKt.fillMaxSize(Modifier.Companion, 1f), null, $composer, 0, 0b100);
        return Unit.INSTANCE;
    }
}
