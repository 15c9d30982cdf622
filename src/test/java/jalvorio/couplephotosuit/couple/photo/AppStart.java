/*
 * Drives the app from launch until no new screen starts, with the server the app fetches its apps
 * list from running locally, and then saves a picture of the last screen. Each round lets looper
 * time and real time pass, then opens the next started activity.
 */
package jalvorio.couplephotosuit.couple.photo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import app.prefs.AppPrefs;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.SplashScreen;
import makerserver.MakerServer;

/**
 * The start (not one of the tests): does the host's part for the app under Robolectric. It starts
 * the maker's-server stand-in on this machine, points AppPrefs.blogUrl at it (or at -DblogUrl),
 * launches SplashScreen, lets its timers run and opens each screen that is started, then prints the
 * screen on top and saves its picture as target/start-screen.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MakerServer server = new MakerServer(0);
        // Set before SplashScreen is built, since Splash2Activity's fetch reads blogUrl when it
        // opens.
        AppPrefs.blogUrl = System.getProperty("blogUrl", server.url());
        Activity top = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next;
        do {
            // Timers run on the looper's clock; background loads get real time to answer.
            for (int tick = 0; tick < 60; tick++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
            }
            // Each started intent is returned only once, so the loop ends after a full round in
            // which nothing new started.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Building with the intent passes its extras; the earlier screen is left as it is,
                // and only the newest one becomes top.
                top = Robolectric.buildActivity(screen, next).setup().get();
            }
        } while (next != null);
        System.out.println("On top: " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        // The decor view has the size set by setup's layout pass; createBitmap needs both sides
        // above zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Its picture: target/start-screen.png");
        server.stop();
    }
}
