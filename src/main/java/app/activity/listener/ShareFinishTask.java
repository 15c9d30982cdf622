/*
 * When run, shows the rate dialog unless the activity is already finishing.
 */
package app.activity.listener;

import jalvorio.couplephotosuit.couple.photo.Activity.ShareActivity;

public class ShareFinishTask implements Runnable {
    public final ShareActivity activity;

    public ShareFinishTask(ShareActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // isFinishing() is true once finish() has been called, so no dialog opens for an activity
        // that is closing.
        if (!this.activity.isFinishing()) {
            this.activity.showRateDialog();
        }
    }
}
