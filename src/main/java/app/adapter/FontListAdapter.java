/*
 * Feeds a list view with one row per font asset path, drawing each row's label in the font it
 * names.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import jalvorio.couplephotosuit.couple.photo.R;

public class FontListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> fontPaths;

    public FontListAdapter(ArrayList<String> fontPaths, Context context) {
        this.fontPaths = fontPaths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.fontPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return this.fontPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids stay tied to paths only while fontPaths keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A fresh row is inflated only when no convertView is handed back. The typeface is still
        // set on every call, because a reused row would otherwise keep the previous row's font.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.font_item, null);
        }
        ((TextView) view.findViewById(R.id.tvFontListItem)).setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontPaths.get(position)));
        return view;
    }
}
