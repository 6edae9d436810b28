/*
 * Draws one placeholder cell of the live grid: a plain view in the placeholder colour, inset by 8
 * pixels and held to a 16:9 shape. LiveFragment hands this INSTANCE to grid.items for six cells
 * while programs is still null.
 */
package tv.melnolia.android.ui.live;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import tv.melnolia.android.R;

/** lambda_1, in compiled form: the live grid's placeholder cell, shown while the programs load. */
final class ComposableSingletons$LiveFragmentKt$1 implements Function4<LazyGridItemScope, Integer, Composer, Integer, Unit> {
    /**
     * One stateless instance serves every placeholder cell, so no function object is made per
     * item.
     */
    public static final ComposableSingletons$LiveFragmentKt$1 INSTANCE = new ComposableSingletons$LiveFragmentKt$1();

    @Override
    public Unit invoke(LazyGridItemScope $this$items, Integer index, Composer $composer, Integer $changed) {
        AndroidView_androidKt.AndroidView(ComposableSingletons$LiveFragmentKt$1::placeholder,
                AspectRatioKt.aspectRatio(Modifier.Companion, 16f / 9f, false), null, $composer, 0, 0b100);
        return Unit.INSTANCE;
    }

    private static View placeholder(Context context) {
        View view = new View(context);
        // The inset shrinks the coloured area by 8 px on each side, leaving gaps between
        // neighbouring cells; the content description says the grid is loading.
        view.setBackground(new InsetDrawable(new ColorDrawable(context.getColor(R.color.colorPlaceholder)), 8));
        view.setContentDescription(context.getString(R.string.live_loading));
        return view;
    }
}
