package app.activity.listener;

import jalvorio.couplephotosuit.couple.photo.Activity.ShareActivity;

public class ShareCallback extends b.d.b.a.a.b_2 {
    public final ShareActivity activity;

    public ShareCallback(ShareActivity activity) {
        this.activity = activity;
    }

    public void d() {
    }

    public void e() {
    }

    /**
     * Only a() acts, asking the activity to load an ad. d() and e() do nothing.
     */
    public void a() {
        ShareActivity.loadAd(activity);
    }
}
