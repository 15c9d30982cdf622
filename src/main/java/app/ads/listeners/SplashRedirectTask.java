/*
 * Moves from SplashScreen to Splash2Activity and finishes the splash, at most once.
 */
package app.ads.listeners;

import android.content.Intent;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.SplashScreen;

public class SplashRedirectTask implements Runnable {

    public final SplashScreen screen;

    public SplashRedirectTask(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // canProceed is a one-shot flag on the screen, shared with the ad callbacks; clearing it
        // before starting the intent means only the first path to run launches Splash2Activity.
        if (screen.canProceed) {
            screen.canProceed = false;
            Intent intent = new Intent(screen, Splash2Activity.class);
            screen.startActivity(intent);
            screen.finish();
        }
    }
}
