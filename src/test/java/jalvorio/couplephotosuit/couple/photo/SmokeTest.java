package jalvorio.couplephotosuit.couple.photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launch() {
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals("jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity", next.getComponent().getClassName());
    }
}
