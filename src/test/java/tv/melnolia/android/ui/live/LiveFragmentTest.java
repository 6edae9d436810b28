/*
 * Checks the live screen that MainActivity opens with. It covers placeholders while the call is
 * pending, the failure and empty messages, and one cell per broadcast on air that opens that
 * broadcast's detail. Each test starts its own StubBackend, or a bare socket, on StubBackend.PORT
 * before the activity starts, and @After stops any StubBackend a test left running.
 */
package tv.melnolia.android.ui.live;

import static org.junit.Assert.assertEquals;
import static tv.melnolia.android.Screens.texts;
import static tv.melnolia.android.Screens.views;
import static tv.melnolia.android.Screens.waitUntil;
import static tv.melnolia.android.Screens.withText;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;
import tv.melnolia.android.MainActivity;
import tv.melnolia.android.R;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private StubBackend backend;
    private MainActivity activity;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    private View start() {
        // Kept in a field so a test can press back on it later.
        activity = Robolectric.setupActivity(MainActivity.class);
        return activity.findViewById(android.R.id.content);
    }

    private static int placeholders(View screen) {
        // String.valueOf turns a missing description into "null", so views without one are not
        // counted.
        return views(screen, view -> "Loading".equals(String.valueOf(view.getContentDescription()))).size();
    }

    @Test
    public void showsPlaceholdersWhileLoadingThenTheFailureWhenTheBackendDoesNotAnswer() throws Exception {
        View screen;
        // A backend that takes connections but never answers.
        try (ServerSocket silent = new ServerSocket(StubBackend.PORT, 50, InetAddress.getByName("localhost"))) {
            screen = start();
            waitUntil(() -> placeholders(screen) == 6);
        }
        // After the socket is closed, the pending call fails (Backend's 5 second read timeout
        // bounds the wait) and the placeholders give way to the failure text.
        waitUntil(() -> texts(screen).equals(List.of("Loading failed")));
        assertEquals(0, placeholders(screen));
    }

    @Test
    public void showsOneCellForEachProgramOnAirAndATapOpensItsDetailUntilBack() throws Exception {
        backend = new StubBackend();
        View screen = start();
        waitUntil(() -> !texts(screen).isEmpty());
        // Each cell's text is the title and the channel on two lines, in the order of
        // StubBackend's data.
        assertEquals(List.of("The harbour\nOne", "Lost valley\nTwo", "Gala concert\nThree"), texts(screen));

        withText(screen, "Lost valley\nTwo").performClick();
        // The country, year and length line marks the detail as loaded; 120 min is the broadcast's
        // length from start to end.
        waitUntil(() -> texts(screen).contains("NO 2019, 120 min"));
        View poster = screen.findViewById(R.id.detail_poster);
        // The poster arrives later, from StubBackend's posters route, so the test waits for it
        // separately.
        waitUntil(() -> ((ImageView) poster).getDrawable() != null);
        assertEquals("Lost valley", ((TextView) screen.findViewById(R.id.detail_title)).getText().toString());

        // Back leaves the detail screen, and the live cells show again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil(() -> texts(screen).contains("Gala concert\nThree"));
    }

    @Test
    public void showsTheEmptyMessageWhenNothingIsOnAir() throws Exception {
        // A newly created temp file is empty, so StubBackend has no programs and /live answers an
        // empty list.
        backend = new StubBackend(StubBackend.PORT, Files.createTempFile("programs", ".tsv"));
        View screen = start();
        waitUntil(() -> texts(screen).equals(List.of("Nothing is on air now")));
    }
}
