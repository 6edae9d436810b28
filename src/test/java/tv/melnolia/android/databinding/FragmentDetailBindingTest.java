/*
 * Checks the detail layout's binding expressions with no fragment and no network. The test
 * inflates fragment_detail, wraps it in the generated binding class, and gives the binding a
 * DetailPresenter and that presenter's view model. Each test builds broadcasts through show(),
 * which passes JSON to Epg.fromJson and then to the presenter, and then applies the bindings so
 * the view state can be read at once. One presenter lasts through a whole test, so orientation,
 * config and the playing flag set earlier carry into later show() calls, and the tests depend on
 * that order.
 */
package tv.melnolia.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.detail.DetailPresenter;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.util.Backend;
import tv.melnolia.common.util.Config;

/** The detail screen's binding rules, on the processed layout as the detail screen binds it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentDetailBindingTest {
    private FragmentDetailBinding binding;
    private DetailPresenter presenter;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Wraps the inflated layout in the generated binding class directly, so no fragment or
        // fragment lifecycle is involved.
        binding = new FragmentDetailBindingImpl(null, LayoutInflater.from(activity).inflate(R.layout.fragment_detail, null));
        // No test here starts a server on port 1 of the local host; every broadcast comes in
        // through show(), not from a backend call.
        presenter = new DetailPresenter(binding, new Backend("http://localhost:1/"));
        // Both binding variables are set because the layout reads flags from the presenter, such
        // as isPortrait and isPlaying, as well as from the view model.
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());
    }

    /** Shows a broadcast that is on air, made of the backend's JSON with [fields] added. */
    private void show(String fields, boolean portrait) throws Exception {
        // The broadcast runs from one minute before now to one minute after, so it is on air and
        // 120 000 ms long, which gives the "2 min" checked below.
        long now = System.currentTimeMillis();
        // The layout reads this flag to choose between the top and bottom copies of a button, and
        // between the portrait and landscape copies of a view.
        presenter.isPortrait().set(portrait);
        // The JSON uses single quotes, which org.json accepts. The fields argument is appended
        // after end, so each test gives only the fields it checks.
        presenter.show(Epg.fromJson(new JSONObject("{'id': 7, 'start': " + (now - 60_000) + ", 'end': " + (now + 60_000) + ", " + fields + "}")));
        // Marks the screen as loaded, so the content shows rather than the progress.
        presenter.getViewModel().setLoaded(true);
        // Data binding applies changes later; running them now lets the assertions read the views
        // straight away.
        binding.executePendingBindings();
    }

    private static void assertVisibility(int expected, View... views) {
        for (View view : views) {
            assertEquals(expected, view.getVisibility());
        }
    }

    @Test
    public void showsTheTextsOfAnEpg() throws Exception {
        // 'night train' comes out as "Night train". The empty subtitle and the absent directors
        // hide their views, while actors and tags show theirs.
        show("'title': 'night train', 'subtitle': '', 'description': 'A broadcast.', 'show_description': 'A show.',"
                + " 'channel': 'One', 'country': 'CZ', 'year': 2020, 'rating': 75, 'actors': ['Ann', 'Bob'],"
                + " 'tags': [{'id': 1, 'name': 'Drama'}, {'id': 2, 'name': 'Crime'}]", true);

        assertEquals("Night train", binding.detailTitle.getText().toString());
        // Country, year and length in minutes: the 120 000 ms from start to end gives "2 min".
        assertEquals("CZ 2020, 2 min", binding.detailCountyYearLength.getText().toString());
        assertEquals("A broadcast.", binding.aboutEpgDescription.getText().toString());
        assertEquals("A show.", binding.aboutDescription.getText().toString());
        assertEquals("Ann, Bob", binding.aboutCast.getText().toString());
        // The rating is styled text: "75%" with a single RelativeSizeSpan that starts at index 2,
        // the percent sign.
        Spanned rating = (Spanned) binding.detailRating.getText();
        assertEquals("75%", rating.toString());
        RelativeSizeSpan[] smaller = rating.getSpans(0, 3, RelativeSizeSpan.class);
        assertEquals(1, smaller.length);
        assertEquals(2, rating.getSpanStart(smaller[0]));
        // There is one child view per tag, kept in JSON order, so the second child is Crime.
        assertEquals(2, binding.detailTagGroup.getChildCount());
        assertEquals("Crime", ((TextView) binding.detailTagGroup.getChildAt(1)).getText().toString());
        assertVisibility(View.VISIBLE, binding.aboutCast, binding.aboutCastTitle, binding.detailTagGroup);
        assertVisibility(View.GONE, binding.detailSubtitle, binding.aboutDirector, binding.aboutDirectorTitle);
    }

    @Test
    public void ratingBadgeShowsByOrientationUnlessZeroOrPlaying() throws Exception {
        // A zero rating hides the badge in both orientations.
        show("'rating': 0", true);
        assertVisibility(View.GONE, binding.detailRating, binding.detailRatingLandscape);

        // With a non-zero rating, orientation alone decides which of the two badges shows.
        show("'rating': 75", true);
        assertVisibility(View.VISIBLE, binding.detailRating);
        assertVisibility(View.GONE, binding.detailRatingLandscape);

        show("'rating': 75", false);
        assertVisibility(View.GONE, binding.detailRating);
        assertVisibility(View.VISIBLE, binding.detailRatingLandscape);

        // isPlaying is a presenter flag, not part of the view model, so the bindings are run again
        // by hand after setting it.
        presenter.isPlaying().set(true);
        binding.executePendingBindings();
        assertVisibility(View.GONE, binding.detailRating, binding.detailRatingLandscape);
    }

    @Test
    public void periodicalButtonsNeedRecordingEnabledAndAShowId() throws Exception {
        // Favourite shows are off and periodic recording is on, so only the periodic buttons are
        // in play here.
        presenter.setConfig(new Config(false, true, 0));
        show("'id_show': 42", true);
        assertVisibility(View.VISIBLE, binding.addPeriodicalTop);
        assertVisibility(View.GONE, binding.addPeriodicalBottom);
        assertEquals("Record show", binding.addPeriodicalTop.getText().toString());

        show("'id_show': 42", false);
        assertVisibility(View.GONE, binding.addPeriodicalTop);
        assertVisibility(View.VISIBLE, binding.addPeriodicalBottom);

        // A show id of 0 counts as no show, so neither button shows even though recording is
        // enabled.
        show("'id_show': 0", true);
        assertVisibility(View.GONE, binding.addPeriodicalTop, binding.addPeriodicalBottom);

        // With periodic recording off, a real show id is not enough to show either button.
        presenter.setConfig(new Config(false, false, 0));
        show("'id_show': 42", true);
        assertVisibility(View.GONE, binding.addPeriodicalTop, binding.addPeriodicalBottom);
    }

    @Test
    public void favoriteButtonsHideForNonFavoritesWhenNoSlotIsFree() throws Exception {
        // With no free slot, a broadcast whose show is not a favourite gets no favourite button at
        // all.
        presenter.setConfig(new Config(true, false, 0));
        show("'id_show': 42, 'favorite': false", true);
        assertVisibility(View.GONE, binding.addFavoriteTop, binding.addFavoriteBottom);

        // A show that is already a favourite keeps its button even with no free slot, and it shows
        // the unfavourite icon.
        show("'id_show': 42, 'favorite': true", true);
        assertVisibility(View.VISIBLE, binding.addFavoriteTop);
        assertVisibility(View.GONE, binding.addFavoriteBottom);
        assertEquals(R.drawable.ic_unfavorite_small, shadowOf(binding.addFavoriteTop.getDrawable()).getCreatedFromResId());

        // Two free slots bring the add button back, here at the bottom in landscape and with the
        // favourite icon.
        presenter.setConfig(new Config(true, false, 2));
        show("'id_show': 42, 'favorite': false", false);
        assertVisibility(View.GONE, binding.addFavoriteTop);
        assertVisibility(View.VISIBLE, binding.addFavoriteBottom);
        assertEquals(R.drawable.ic_favorite_small, shadowOf(binding.addFavoriteBottom.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void oneTimeProgramHasNoEpisodesNorPeriodicalButtons() throws Exception {
        // Everything is enabled and slots are free, so only the one_time flag can hide anything.
        // Child 0 of llEpisodesSimilar is the episodes entry and child 1 is the similar entry.
        presenter.setConfig(new Config(true, true, 2));
        show("'id_show': 42, 'one_time': true", true);
        assertVisibility(View.GONE, binding.llEpisodesSimilar.getChildAt(0), binding.addPeriodicalTop, binding.addPeriodicalBottom);
        assertVisibility(View.VISIBLE, binding.addFavoriteTop, binding.llEpisodesSimilar.getChildAt(1));
    }

    @Test
    public void loadingStatesShowProgressContentOrError() throws Exception {
        // show() sets loaded, so each state below first clears the flag it replaces.
        show("'title': 'x'", true);
        DetailPresenter.ViewModel viewModel = presenter.getViewModel();
        viewModel.setLoaded(false);
        viewModel.setLoading(true);
        binding.executePendingBindings();
        assertVisibility(View.VISIBLE, binding.detailProgress);
        // The content is INVISIBLE, not GONE, while loading and after a failure, so it keeps its
        // space in the layout.
        assertVisibility(View.INVISIBLE, binding.detailNestedScrollView);
        assertVisibility(View.GONE, binding.detailErrorMessage);

        viewModel.setLoading(false);
        viewModel.setLoaded(true);
        binding.executePendingBindings();
        assertVisibility(View.GONE, binding.detailProgress, binding.detailErrorMessage);
        assertVisibility(View.VISIBLE, binding.detailNestedScrollView);

        viewModel.setLoaded(false);
        viewModel.setLoadingFailed(true);
        binding.executePendingBindings();
        assertVisibility(View.VISIBLE, binding.detailErrorMessage);
        assertVisibility(View.INVISIBLE, binding.detailNestedScrollView);
    }
}
