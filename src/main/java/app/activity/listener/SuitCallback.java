package app.activity.listener;

import jalvorio.couplephotosuit.couple.photo.Activity.SuitActivity;

public class SuitCallback extends b.d.b.a.a.b_2 {
    public final SuitActivity activity;

    public SuitCallback(SuitActivity activity) {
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
        SuitActivity.loadAd(this.activity);
    }
}
