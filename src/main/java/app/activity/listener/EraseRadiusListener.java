/*
 * Maps seek bar progress to the erase view's radius and requests a redraw; touch start and stop do
 * nothing.
 */
package app.activity.listener;

import android.widget.SeekBar;

import jalvorio.couplephotosuit.couple.photo.Activity.EraseActivity;

public class EraseRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final EraseActivity activity;

    public EraseRadiusListener(EraseActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adds 10, so progress 0 still gives radius 10 and progress 50 gives 60.
        this.activity.eraseView.setRadius(progress + 10);
        this.activity.eraseView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
