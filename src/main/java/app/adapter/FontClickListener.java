package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import jalvorio.couplephotosuit.couple.photo.Text.TextActivity;

// this class for select font
public class FontClickListener implements AdapterView.OnItemClickListener {
    public final TextActivity activity;

    public FontClickListener(TextActivity textactivity) {
        this.activity = textactivity;
    }

    /**
     * The position indexes the activity's own fontList, so that list must match the adapter's list
     * in content and order.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), (String) this.activity.fontList.get(position)));
        this.activity.fontDialog.dismiss();
    }
}
