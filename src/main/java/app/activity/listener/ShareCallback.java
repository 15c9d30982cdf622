package app.activity.listener;

import com.google.android.gms.ads.AdListener;

import jalvorio.couplephotosuit.couple.photo.Activity.ShareActivity;

public class ShareCallback extends AdListener {
    public final ShareActivity activity;

    public ShareCallback(ShareActivity activity) {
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
        ShareActivity.loadAd(activity);
    }
}
