/*
 * Confirms exit from BackActivity's dialog: a click marks the result cancelled, dismisses the
 * dialog, then finishes the activity.
 */
package app.ads.listeners;

import android.app.Activity;
import android.view.View;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.BackActivity;

public class ExitConfirmListener implements View.OnClickListener {

    public final BackActivity activity;

    public ExitConfirmListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.dialog.dismiss();
        activity.finish();
        // finishAffinity also closes the activities below this one in the task.
        activity.finishAffinity();
    }
}
