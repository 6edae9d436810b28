/*
 * Fetches the programs on air on a background thread and shows them in a ComposeView whose content
 * reads two snapshot states. The worker posts its result or its failure to the main looper, where
 * programs or failed is set, and content() then recomposes. It shows the failure message, the
 * empty message, or a two-column grid, with six placeholder cells while the list is null. Tapping
 * a cell puts a DetailFragment for that broadcast in this fragment's place and adds the swap to
 * the back stack.
 */
package tv.melnolia.android.ui.live;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import tv.melnolia.android.R;
import tv.melnolia.android.ui.detail.DetailFragment;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.util.Backend;

/**
 * The live screen: a grid of the programs on air now, one cell each, loaded from the backend's
 * /live; a tap opens the program's detail. Written in the form the Compose compiler emits, as
 * no Compose compiler plugin runs here.
 */
public class LiveFragment extends Fragment {
    /** The programs on air, or null while they load. */
    private final MutableState<List<Epg>> programs = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * content() checks this first, so a failure overrides both the list and the placeholders.
     */
    private final MutableState<Boolean> failed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        view.setContent(this::content);
        // Each new view starts a fetch, so coming back from the detail screen reloads /live. The
        // states live on the fragment, so the previous list stays on screen until the new answer
        // lands.
        load(new Backend(getString(R.string.backend_url)));
        return view;
    }

    private void load(Backend backend) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<Epg> live = Epg.listFromJson(backend.get("live"));
                mainThread.post(() -> programs.setValue(live));
            } catch (Exception e) {
                mainThread.post(() -> failed.setValue(true));
            }
        }).start();
    }

    private Unit content(Composer $composer, Integer $changed) {
        List<Epg> list = programs.getValue();
        ComposableSingletons$LiveFragmentKt lambdas = ComposableSingletons$LiveFragmentKt.INSTANCE;
        // Each branch has its own replace group with a distinct key, so switching branches
        // replaces the previous content instead of reusing it.
        if (failed.getValue()) {
            $composer.startReplaceGroup(-1042931466);
            lambdas.getLambda_3$app().invoke($composer, 0);
            $composer.endReplaceGroup();
        } else if (list != null && list.isEmpty()) {
            $composer.startReplaceGroup(-1042929143);
            lambdas.getLambda_2$app().invoke($composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-1042926519);
            LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(2), null, null, null, false, null, null, null, false, grid -> {
                if (list == null) {
                    grid.items(6, null, null, index -> null, lambdas.getLambda_1$app());
                } else {
                    // Cells index into the list captured when content() ran, so a new list reaches
                    // the cells only through recomposition.
                    grid.items(list.size(), null, null, index -> null, (item, index, composer, changed) -> cell(list.get(index), composer));
                }
                return Unit.INSTANCE;
            }, $composer, 0, 0b1_1111_1110);
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** A program's cell: its title and channel; a tap opens its detail. */
    private Unit cell(Epg epg, Composer $composer) {
        AndroidView_androidKt.AndroidView(context -> {
            TextView view = new TextView(context);
            view.setBackground(new InsetDrawable(new ColorDrawable(context.getColor(R.color.colorPlaceholder)), 8));
            view.setPadding(24, 24, 24, 24);
            return view;
        }, Modifier.Companion, view -> {
            // The update block runs on each recomposition of the cell, so the text and click
            // listener follow the current epg; the factory above only builds the styled view.
            view.setText(epg.getTitle() + "\n" + epg.getChannel());
            // replace uses this fragment's own container id, so the detail takes the grid's place,
            // and addToBackStack lets back bring the grid back.
            view.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                    .replace(getId(), DetailFragment.newInstance(epg.getId()))
                    .addToBackStack(null)
                    .commit());
            return Unit.INSTANCE;
        }, $composer, 0, 0);
        return Unit.INSTANCE;
    }
}
