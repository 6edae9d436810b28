/*
 * Opens the detail screen in the app, either against StubBackend or with no server at all, and
 * checks the error state and the landscape layout. Its open() is static and DetailPresenterTest
 * uses it too.
 */
package tv.melnolia.android.ui.detail;

import static org.junit.Assert.assertEquals;
import static tv.melnolia.android.Screens.texts;
import static tv.melnolia.android.Screens.waitUntil;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubBackend;
import tv.melnolia.android.MainActivity;
import tv.melnolia.android.R;

@RunWith(RobolectricTestRunner.class)
public class DetailFragmentTest {
    private StubBackend backend;

    @After
    public void stopBackend() {
        // backend stays null until a test starts one; the error test runs its first half with no
        // server.
        if (backend != null) {
            backend.stop();
        }
    }

    /** The detail screen of broadcast [id], opened in the app. */
    static View open(long id) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // commitNow runs the replacement at once, so the fragment's views exist when the root view
        // is returned.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, DetailFragment.newInstance(id)).commitNow();
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void showsTheErrorWhenTheBackendDoesNotAnswerOrKnowsNoSuchProgram() throws Exception {
        // No server is running yet, so the detail call fails and the failure text is the only text
        // left on screen.
        View screen = open(2);
        waitUntil(() -> texts(screen).equals(java.util.List.of("Loading failed")));

        // StubBackend's epg route answers 404 when no program in its data has the id; the test
        // uses 99 for that case, and the screen shows the same error state.
        backend = new StubBackend();
        View unknown = open(99);
        waitUntil(() -> unknown.findViewById(R.id.detail_progress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.detail_error_message).getVisibility());
        assertEquals(View.INVISIBLE, unknown.findViewById(R.id.detail_nested_scroll_view).getVisibility());
    }

    @Test
    public void landscapeShowsTheLargePosterInsteadOfThePortraitOnes() throws Exception {
        backend = new StubBackend();
        // This is set before the activity is created, so open() builds the screen with landscape
        // resources.
        RuntimeEnvironment.setQualifiers("+land");
        View screen = open(2);
        waitUntil(() -> texts(screen).contains("The harbour"));
        for (int id : new int[] {R.id.detail_poster_large, R.id.detail_poster_large_shadow, R.id.detail_rating_landscape}) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        }
        for (int id : new int[] {R.id.detail_poster, R.id.bg_detail_poster_1, R.id.bg_detail_poster_2, R.id.detail_rating}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
    }
}
