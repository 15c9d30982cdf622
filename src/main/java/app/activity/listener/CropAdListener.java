/*
 * Implements every InterstitialAdListener callback as an empty method, so attaching it to an ad
 * leaves all ad events unhandled.
 */
package app.activity.listener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import jalvorio.couplephotosuit.couple.photo.Activity.CropActivity;

public class CropAdListener implements InterstitialAdListener {
    /**
     * The CropActivity argument is neither stored nor used.
     */
    public CropAdListener(CropActivity cropActivity) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
