/*
 * Sets the erase view's threshold from the seek bar with an offset of 10; unlike the radius and
 * offset listeners, it does not invalidate the view.
 */
package app.activity.listener;

import android.widget.SeekBar;

import jalvorio.couplephotosuit.couple.photo.Activity.EraseActivity;

public class EraseThresholdListener implements SeekBar.OnSeekBarChangeListener {
    public final EraseActivity activity;

    public EraseThresholdListener(EraseActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads getProgress() instead of the progress argument; progress 20 gives threshold 30.
        this.activity.eraseView.setThreshold(seekBar.getProgress() + 10);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
