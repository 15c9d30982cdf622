/*
 * Turns seek bar progress into the erase view's offset and requests a redraw; touch start and stop
 * do nothing.
 */
package app.activity.listener;

import android.widget.SeekBar;

import jalvorio.couplephotosuit.couple.photo.Activity.EraseActivity;

public class EraseOffsetListener implements SeekBar.OnSeekBarChangeListener {
    public final EraseActivity activity;

    public EraseOffsetListener(EraseActivity activity) {
        this.activity = activity;
    }

    /**
     * Example: progress 0 gives offset -300, and progress 300 gives 0. The fromUser flag is
     * ignored, so progress set from code also applies.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is shifted by 300 so the offset can become negative
        this.activity.eraseView.setOffset(progress - 300);
        this.activity.eraseView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
