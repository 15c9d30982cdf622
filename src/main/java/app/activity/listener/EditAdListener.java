/*
 * Reacts only when the interstitial is dismissed: it starts loading a new ad, cancels the
 * activity's queued ad runnable and marks the ad as closed.
 */
package app.activity.listener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import jalvorio.couplephotosuit.couple.photo.Activity.EditActivity;

public class EditAdListener implements InterstitialAdListener {
    public final EditActivity activity;

    public EditAdListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Starts a new load on the same interstitial object.
        activity.interstitialAd.loadAd();
        // Drops any queued run of adRunnable from adHandler before adClosed is set, so the
        // runnable cannot start after the dismissal.
        activity.adHandler.removeCallbacks(activity.adRunnable);
        activity.adClosed = true;
    }

    public void onLoggingImpression(Ad ad) {
    }
}
