package jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.SplashRedirectTask;
import app.ads.listeners.SplashScreenAdListener;
import b.d.b.a.a.d;
import b.d.b.a.a.i;
import jalvorio.couplephotosuit.couple.photo.R;

/**
 * The launcher. The interstitial's listener or, failing that, SplashRedirectTask opens the home
 * screen; canProceed lets only the first of them do it.
 */
public class SplashScreen extends AppCompatActivity {
    public boolean canProceed = true;
    public i interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.interstitialAd = new i(this);
        this.interstitialAd.a(getString(R.string.AdMob_InterstitialAd));
        this.interstitialAd.a(new SplashScreenAdListener(this));
        this.interstitialAd.a_5.a(new d.a_2().a().a);
        new Handler().postDelayed(new SplashRedirectTask(this), 5000);
    }
}
