package app.activity.listener;

import com.google.android.gms.ads.AdListener;

import jalvorio.couplephotosuit.couple.photo.Activity.EditActivity;

public class EditCallback extends AdListener {
    public final EditActivity activity;

    public EditCallback(EditActivity activity) {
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
        EditActivity.loadAd(this.activity);
    }
}
