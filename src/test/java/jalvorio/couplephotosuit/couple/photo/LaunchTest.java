/*
 * Covers the launch flow with Robolectric: splash to home, home's served app list, the exit screen
 * with its confirm dialog, and the options buttons. nextScreen pops the next start recorded by the
 * shadow application, so each call uses up one intent and calls must follow the order in which
 * screens were started. waitForApps polls because the app list arrives asynchronously, sleeping
 * and idling in turns until the adapter count matches. The home test points AppPrefs.blogUrl at a
 * local MakerServer, and it relies on the list being kept in preferences between builds.
 */
package jalvorio.couplephotosuit.couple.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.prefs.AppPrefs;
import app.prefs.PrefManager;
import jalvorio.couplephotosuit.couple.photo.Activity.FrameActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.My_Creation_Activity;
import jalvorio.couplephotosuit.couple.photo.Activity.OptionActivity;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.BackActivity;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.SplashScreen;
import makerserver.MakerServer;

/** Launch, home, exit and options screens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static String nextScreen() {
        // getNextStartedActivity removes the intent it returns. When none is left it returns null,
        // and getComponent then throws.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the main looper until the home screen shows the given number of apps, for at most 5 s. */
    static void waitForApps(Splash2Activity home, int count) throws InterruptedException {
        // With a count of 0 the loop can end at once, before any load has finished, so callers
        // sleep first in that case.
        for (int tick = 0; tick < 250 && home.appAdapter.getCount() != count; tick++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with the last count once about 250 ticks have passed.
        assertEquals(count, home.appAdapter.getCount());
    }

    @Test
    public void launchOpensHomeOnceEitherWay() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // The ad's listener and the later SplashRedirectTask both run; only the first goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Splash2Activity.class.getName(), nextScreen());
        // Only one home start was recorded, so whichever path came second did not start home
        // again.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void homeShowsAdAndServedAppsThenKeptAppsAndStartOpensOptions() throws Exception {
        // Port 0 lets the server take a free port. It is stopped at once, so the url reaches
        // nothing.
        MakerServer server = new MakerServer(0);
        AppPrefs.blogUrl = server.url();
        server.stop();
        // Nothing kept and no server: no apps, no crash.
        Splash2Activity offline = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        // Gives the failed fetch time to finish, since a zero count would otherwise pass before
        // loading ends.
        Thread.sleep(300);
        waitForApps(offline, 0);

        server = new MakerServer(0);
        AppPrefs.blogUrl = server.url();
        Splash2Activity home = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        waitForApps(home, 3);
        // Names come in server order. Icon urls are the blog url plus icon/<index>.png.
        assertEquals(Arrays.asList(MakerServer.NAMES), home.names);
        assertEquals(server.url() + "icon/0.png", home.iconUrls.get(0));
        FrameLayout adPlaceholder = home.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, adPlaceholder.getChildCount());
        assertTrue(adPlaceholder.getChildAt(0) instanceof UnifiedNativeAdView);
        assertTrue(home.interstitialAd.isLoaded());
        home.findViewById(R.id.btn_start).performClick();
        // Start uses up the loaded interstitial before it opens the options screen.
        assertFalse(home.interstitialAd.isLoaded());
        assertEquals(OptionActivity.class.getName(), nextScreen());
        server.stop();

        // A later start without the server shows the kept list.
        Splash2Activity later = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        Thread.sleep(300);
        waitForApps(later, 3);
    }

    @Test
    public void backOpensExitScreenWhoseDialogAsksBeforeClosing() {
        // Keeps one app under APPS_KEY, so the exit screen has a list without any server.
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).putString(Splash2Activity.APPS_KEY,
                "[{\"icon\":\"\",\"name\":\"One\",\"link\":\"market://details?id=com.example.one\"}]");
        Robolectric.buildActivity(Splash2Activity.class).setup().get().onBackPressed();
        assertEquals(BackActivity.class.getName(), nextScreen());
        BackActivity exit = Robolectric.buildActivity(BackActivity.class).setup().get();
        GridView apps = exit.findViewById(R.id.gv_apps);
        assertEquals(1, apps.getAdapter().getCount());
        // No store app: the install button says so.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        apps.getAdapter().getView(0, null, apps).findViewById(R.id.tv_install).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

        exit.findViewById(R.id.btn_exit).performClick();
        // The dialog shows only after posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.dialog.isShowing());
        assertEquals(1, exit.nativeAdContainer.getChildCount());
        ListAdapter dialogApps = ((ListView) exit.dialog.findViewById(R.id.lv_apps)).getAdapter();
        assertEquals(1, dialogApps.getCount());
        // No closes the dialog and keeps the screen open. Yes, below, finishes the screen.
        exit.dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.dialog.isShowing());
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.btn_exit).performClick();
        exit.dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void optionsStartAlbumAndBack() {
        OptionActivity options = Robolectric.buildActivity(OptionActivity.class).setup().get();
        options.findViewById(R.id.iv_start).performClick();
        assertEquals(FrameActivity.class.getName(), nextScreen());
        // frameMode is static, so the value set here is what later screens read.
        assertEquals(0, OptionActivity.frameMode);
        options.findViewById(R.id.iv_album).performClick();
        assertEquals(My_Creation_Activity.class.getName(), nextScreen());
        // Back from options always opens home.
        options.onBackPressed();
        assertEquals(Splash2Activity.class.getName(), nextScreen());
    }
}
