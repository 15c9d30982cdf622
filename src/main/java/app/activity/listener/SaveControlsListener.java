/*
 * Shows the save screen's editor control items again on each click, by passing false to
 * setControlItemsHidden.
 */
package app.activity.listener;

import android.view.View;

import jalvorio.couplephotosuit.couple.photo.Activity.SaveActivity;

public class SaveControlsListener implements View.OnClickListener {
    public final SaveActivity activity;

    public SaveControlsListener(SaveActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.editorView.setControlItemsHidden(false);
    }
}
