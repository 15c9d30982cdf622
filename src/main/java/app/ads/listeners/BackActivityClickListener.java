/*
 * Forwards a click on whatever view it is attached to to BackActivity.handleClick, passing the
 * activity captured at construction.
 */
package app.ads.listeners;

import android.view.View;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.BackActivity;

public class BackActivityClickListener implements View.OnClickListener {

    public final BackActivity activity;

    public BackActivityClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BackActivity.handleClick(activity);
    }
}
