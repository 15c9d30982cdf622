package app.ads.listeners;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.SplashScreen;

public class SplashScreenAdListener extends AdListener {

    public final SplashScreen screen;

    public SplashScreenAdListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed()
    {
        // This only finishes the splash screen; it does not start Splash2Activity.
        screen.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // new Handler() binds to the calling thread's looper, so this callback must run on a
        // looper thread such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // canProceed is cleared before the launch, so whichever path gets here first
                // starts Splash2Activity once and later paths do nothing.
                if (screen.canProceed) {
                    screen.canProceed = false;
                    Intent intent = new Intent(screen, Splash2Activity.class);
                    screen.startActivity(intent);
                    screen.finish();
                }
            }
        }, 3000); // Wait for 3 seconds before transitioning to the next activity
    }

    @Override
    public void onAdLeftApplication() { }

    @Override
    public void onAdLoaded()
    {
        // This path launches only when isLoaded() reports true and no other path has already proceeded.
        // Unlike the others, it does not finish the screen.
        if (screen.interstitialAd.isLoaded() && screen.canProceed) {
            screen.canProceed = false;
            Intent intent = new Intent(screen, Splash2Activity.class);
            screen.startActivity(intent);
            screen.interstitialAd.show();
        }
    }

    @Override
    public void onAdOpened() { }
}
