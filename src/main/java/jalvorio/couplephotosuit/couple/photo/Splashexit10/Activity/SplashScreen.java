/*
 * Launch screen: it starts loading an interstitial and, in parallel, posts SplashRedirectTask to
 * run 5000 ms later on the main thread, so whichever happens first, the ad's listener or the
 * timeout, moves on.
 */
package jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.SplashRedirectTask;
import app.ads.listeners.SplashScreenAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import jalvorio.couplephotosuit.couple.photo.R;

/**
 * The launcher. The interstitial's listener or, failing that, SplashRedirectTask opens the home
 * screen; canProceed lets only the first of them do it.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * Starts true; whichever path moves on first is expected to clear it so that the other one
     * does nothing.
     */
    public boolean canProceed = true;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        this.interstitialAd.setAdListener(new SplashScreenAdListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // new Handler() binds to the looper of the thread calling onCreate, the main one, so the
        // task runs on the UI thread. Five seconds is the longest the splash waits for the ad.
        new Handler().postDelayed(new SplashRedirectTask(this), 5000);
    }
}
