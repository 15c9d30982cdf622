package app.activity.listener;

import jalvorio.couplephotosuit.couple.photo.Activity.EditActivity;

public class EditCallback extends b.d.b.a.a.b_2 {
    public final EditActivity activity;

    public EditCallback(EditActivity activity) {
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
        EditActivity.loadAd(this.activity);
    }
}
