/*
 * Sets the preview text's typeface to the font tapped in a list, loading it from the asset path at
 * the same position in fontList, then closes the font dialog.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import jalvorio.couplephotosuit.couple.photo.Text.TextActivity;

// this class for select font
public class FontClickListener implements AdapterView.OnItemClickListener {
    public final TextActivity activity;

    public FontClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes fontList directly, so the list on screen must hold the same
        // paths in the same order.
        this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), this.activity.fontList.get(position)));
        this.activity.fontDialog.dismiss();
    }
}
