/*
 * Hands control back to Splash2Activity through continueAfterAd when the user closes the ad. Load
 * failures are not overridden, so a failed load never reaches continueAfterAd from here.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

/**
 * Splash ad callbacks. Only onAdClosed() acts; onAdLoaded() and onAdOpened() are deliberately empty.
 */
public class SplashAdListener extends AdListener {

    public final Splash2Activity activity;

    public SplashAdListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        Splash2Activity.continueAfterAd(activity);
    }

    @Override
    public void onAdLoaded() { }

    @Override
    public void onAdOpened() { }
}
