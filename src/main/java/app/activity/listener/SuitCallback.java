package app.activity.listener;

import com.google.android.gms.ads.AdListener;

import jalvorio.couplephotosuit.couple.photo.Activity.SuitActivity;

public class SuitCallback extends AdListener {
    public final SuitActivity activity;

    public SuitCallback(SuitActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    /**
     * Only onAdClosed() acts, asking the activity to load an ad. onAdLoaded() and onAdOpened() do nothing.
     */
    public void onAdClosed() {
        SuitActivity.loadAd(this.activity);
    }
}
