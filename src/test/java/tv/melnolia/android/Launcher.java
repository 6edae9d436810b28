package tv.melnolia.android;

import static tv.melnolia.android.Screens.texts;
import static tv.melnolia.android.Screens.waitUntil;
import static tv.melnolia.android.Screens.withText;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;

/**
 * The app's start, not a test (`mvn test` leaves it out; the README's start command runs it):
 * starts the stub backend and MainActivity under Robolectric, the Android host here, lets the
 * live screen load and prints the texts it shows, then taps the first program and prints its
 * detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        StubBackend backend = new StubBackend();
        try {
            View screen = Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content);
            waitUntil(() -> !texts(screen).isEmpty());
            print("Live screen", screen);
            withText(screen, texts(screen).get(0)).performClick();
            waitUntil(() -> screen.findViewById(R.id.detail_progress) != null
                    && screen.findViewById(R.id.detail_progress).getVisibility() == View.GONE);
            print("Detail screen", screen);
        } finally {
            backend.stop();
        }
    }

    private static void print(String title, View screen) {
        System.out.println("\n" + title + ":");
        texts(screen).forEach(text -> System.out.println("  " + text.replace("\n", " | ")));
    }
}
