/*
 * Raises the activity's shared counter to 100, sleeping 30 ms per step and posting each step to
 * the handler to update the progress bar. Because it sleeps, running it on the main thread would
 * block the UI.
 */
package app.activity.listener;

import android.view.View;

import jalvorio.couplephotosuit.couple.photo.Activity.ShareActivity;

public class ShareProgressTask implements Runnable {
    public final ShareActivity activity;

    public ShareProgressTask(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // counts up to 100 in 30 ms steps and updates the bar through the handler
        while (this.activity.counter < 100) {
            // The counter is raised before the post, so the posted runnable reads the value
            // current when it runs, which may already be higher.
            this.activity.counter += 1;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e1) {
                // An interrupt only ends the current sleep early; counting goes on.
                e1.printStackTrace();
            }
            this.activity.handler.post(new Runnable() {
                public void run() {
                    activity.progressBar.setProgress(activity.counter);
                    // Only a post that sees 100 hides saveImageFrame. Starting from 0, that
                    // happens after about 100 × 30 ms = 3 seconds.
                    if (activity.counter == 100) {
                        activity.saveImageFrame.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
