/*
 * Clicks each action of the detail screen in the running app and waits for the app to process the
 * answer. A fresh StubBackend is started before each test and stopped after it, so its in-memory
 * favourites, recordings and periodic recordings start empty every time. A second Backend client
 * changes that state directly, behind the app's back, to set up cases the screen has not seen,
 * such as a full favourites list. Views are looked up by id under the current screen. Icons are
 * compared through the resource id Robolectric records for each drawable.
 */
package tv.melnolia.android.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.melnolia.android.Screens.texts;
import static tv.melnolia.android.Screens.views;
import static tv.melnolia.android.Screens.waitUntil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import backend.StubBackend;
import tv.melnolia.android.R;
import tv.melnolia.common.util.Backend;

/** Each button of the detail screen, clicked in the app with the stub backend behind it. */
@RunWith(RobolectricTestRunner.class)
public class DetailPresenterTest {
    /**
     * Talks to the same server as the app, so changes made through it stay unknown to the screen
     * until the screen loads again.
     */
    private final Backend behindTheAppsBack = new Backend("http://localhost:" + StubBackend.PORT + "/");
    private StubBackend backend;
    private View screen;

    @Before
    public void startBackend() throws Exception {
        backend = new StubBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void open(long id, String title) throws Exception {
        // Waits for a title of the broadcast, so each test starts from a loaded screen.
        screen = DetailFragmentTest.open(id);
        waitUntil(() -> texts(screen).contains(title));
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    /**
     * Robolectric records which drawable resource an image was created from, and comparing that id
     * tells the icons apart.
     */
    private int icon(int id) {
        return shadowOf(this.<ImageView>view(id).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favoriteTurnsAndTakesTheBackendsFreeCount() throws Exception {
        // Both PUTs must succeed, because call() throws on any non-2xx answer. They run before the
        // screen loads, and the first assertion shows that broadcast 2's show then counts as a
        // favourite.
        behindTheAppsBack.call("PUT", "favorites/11");
        behindTheAppsBack.call("PUT", "favorites/99");
        open(2, "The harbour");
        assertEquals(R.drawable.ic_unfavorite_small, icon(R.id.add_favorite_top));

        // The answer frees a slot; with the count still at 0, the button of a non-favourite would go.
        view(R.id.add_favorite_top).performClick();
        // The DELETE answer carries the new favoritesFreeCount. The button staying visible shows
        // that the presenter took that count.
        waitUntil(() -> icon(R.id.add_favorite_top) == R.drawable.ic_favorite_small);
        assertEquals(View.VISIBLE, view(R.id.add_favorite_top).getVisibility());

        // A second click adds the favourite back, using the slot the removal freed.
        view(R.id.add_favorite_top).performClick();
        waitUntil(() -> icon(R.id.add_favorite_top) == R.drawable.ic_unfavorite_small);
    }

    @Test
    public void favoriteRefusedWhenNoSlotIsFreeLeavesTheScreenAsItWas() throws Exception {
        // The screen loads while slots are still free, so it shows the add button. Then both slots
        // are taken behind its back, and the click's PUT gets a 409 because the show is not a
        // favourite and no slot is left.
        open(2, "The harbour");
        behindTheAppsBack.call("PUT", "favorites/98");
        behindTheAppsBack.call("PUT", "favorites/99");

        view(R.id.add_favorite_top).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("That did not work, please try again", ShadowToast.getTextOfLatestToast());
        // The icon stays the add icon, so the refused call changed nothing on screen.
        assertEquals(R.drawable.ic_favorite_small, icon(R.id.add_favorite_top));
    }

    @Test
    public void recordSwapsTheRecordAndDeleteIcons() throws Exception {
        open(2, "The harbour");
        // StubBackend allows a recording PUT only for broadcasts flagged as recordable in its
        // data. It answers with the broadcast's JSON, in which recorded is now true.
        view(R.id.iv_detail_button_rec).performClick();
        waitUntil(() -> icon(R.id.iv_detail_button_rec) == R.drawable.ic_delete_icon);
        view(R.id.iv_detail_button_rec).performClick();
        waitUntil(() -> icon(R.id.iv_detail_button_rec) == R.drawable.ic_rec_detail);
    }

    @Test
    public void periodicRecordTurnsItsTextAndTint() throws Exception {
        // StubBackend accepts periodic PUT and DELETE for any non-empty id and answers with an
        // empty object.
        open(5, "Lost valley");
        TextView periodical = view(R.id.add_periodical_top);
        periodical.performClick();
        waitUntil(() -> periodical.getText().toString().equals("Stop recording show"));
        // The tint is red while the show is recording and white once recording stops.
        assertEquals(0xFFE53935, TextViewCompat.getCompoundDrawableTintList(periodical).getDefaultColor());

        periodical.performClick();
        waitUntil(() -> periodical.getText().toString().equals("Record show"));
        assertEquals(0xFFFFFFFF, TextViewCompat.getCompoundDrawableTintList(periodical).getDefaultColor());
    }

    private VideoView video() {
        // The player is looked up by type, as the first VideoView under the screen. It exists only
        // while something plays.
        return (VideoView) views(screen, view -> view instanceof VideoView).get(0);
    }

    @Test
    public void playShowsTheStreamOverThePosterUntilItStops() throws Exception {
        open(2, "The harbour");
        view(R.id.ll_detail_button_play).performClick();
        // StubBackend builds each broadcast's stream URL from the broadcast's id.
        assertTrue(shadowOf(video()).getVideoURIString().endsWith("/streams/2"));
        assertEquals(ShadowVideoView.START, shadowOf(video()).getCurrentVideoState());
        // Live: 60 minutes into the broadcast.
        assertEquals(3_600_000, video().getCurrentPosition(), 10_000);
        // The rating badge hides through the playing flag, which takes effect on the looper, hence
        // the wait.
        waitUntil(() -> view(R.id.detail_rating).getVisibility() == View.GONE);

        // Playing from the beginning seeks to position 0.
        view(R.id.iv_detail_button_play_beginning).performClick();
        assertEquals(0, video().getCurrentPosition());

        // Ending the stream by hand removes the player and brings the badge back.
        shadowOf(video()).getOnCompletionListener().onCompletion(null);
        assertTrue(views(screen, view -> view instanceof VideoView).isEmpty());
        waitUntil(() -> view(R.id.detail_rating).getVisibility() == View.VISIBLE);

        // The screen field is replaced, so video() now searches the new screen. Broadcast 4 starts
        // at 600 000 ms, ten minutes in.
        open(4, "Episode 2: Fog");
        view(R.id.ll_detail_button_play).performClick();
        assertEquals(600_000, video().getCurrentPosition());
    }

    @Test
    public void bottomArrowScrollsToTheAboutSection() throws Exception {
        open(2, "The harbour");
        view(R.id.detail_bottom_arrow).performClick();
        // This is checked right after the click with no wait, so the scroll must take effect at
        // once under Robolectric.
        assertTrue(view(R.id.detail_nested_scroll_view).getScrollY() > 0);
    }

    private void pick(int entry, int position, String expected) throws Exception {
        // Child 0 of ll_episodes_similar opens the episodes list and child 1 the similar list.
        this.<android.widget.LinearLayout>view(R.id.ll_episodes_similar).getChildAt(entry).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        // Resetting makes the next pick wait for its own dialog, instead of finding this one at
        // once.
        ShadowDialog.reset();
        // The picked broadcast loads on the same screen, so the wait is for one of its texts.
        waitUntil(() -> texts(screen).contains(expected));
    }

    @Test
    public void episodesAndSimilarLetTheUserPickTheNextProgram() throws Exception {
        open(2, "The harbour");
        // Picks the second of broadcast 2's episodes. StubBackend lists episodes as the other
        // broadcasts of the same show, in the order of its data file.
        pick(0, 1, "Episode 4: Nets");
        // Now on Episode 4's screen, this picks the first similar broadcast: one from another show
        // that shares a tag.
        pick(1, 0, "Crime scene");
    }

    @Test
    public void failedCallLeavesTheScreenAsItWas() throws Exception {
        open(2, "The harbour");
        // With the server stopped, the record call cannot connect.
        backend.stop();
        view(R.id.iv_detail_button_rec).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(R.drawable.ic_rec_detail, icon(R.id.iv_detail_button_rec));
        // A new server gives @After a running one to stop.
        backend = new StubBackend();
    }
}
