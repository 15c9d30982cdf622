/*
 * Hands CropActivity's static bitmap to EraseActivity's static result bitmap, then has the
 * activity fit that bitmap.
 */
package app.activity.listener;

import jalvorio.couplephotosuit.couple.photo.Activity.CropActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.EraseActivity;

public class EraseStartTask implements Runnable {
    public final EraseActivity activity;

    public EraseStartTask(EraseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Assigns the reference, so both statics point to one bitmap.
        EraseActivity.resultBitmap = CropActivity.sharedBitmap;
        this.activity.fitBitmap(EraseActivity.resultBitmap);
    }
}
