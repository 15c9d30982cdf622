/*
 * Shows the editor view's control items again on each click, by passing false to
 * setControlItemsHidden.
 */
package app.activity.listener;

import android.view.View;

import jalvorio.couplephotosuit.couple.photo.Activity.EditActivity;

public class EditControlsListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditControlsListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.editorView.setControlItemsHidden(false);
    }
}
