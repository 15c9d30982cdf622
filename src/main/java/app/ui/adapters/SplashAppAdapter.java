/*
 * Renders a list of apps from three caller-supplied parallel lists, one row per index, each
 * showing a name and a Glide-loaded icon. The constructor keeps the callers' lists by reference in
 * place of the empty defaults.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import jalvorio.couplephotosuit.couple.photo.R;

/**
 * Row data sits in three parallel lists. getCount follows storeLinks only, so names and iconUrls must
 * be at least as long as storeLinks or getView goes out of range.
 */
public class SplashAppAdapter extends BaseAdapter {

    public ArrayList<String> storeLinks= new ArrayList<>();
    public ArrayList<String> iconUrls = new ArrayList<>();
    public ArrayList<String> names= new ArrayList<>();
    public Activity activity;

    public SplashAppAdapter(Activity activity, ArrayList<String> storeLinks, ArrayList<String> iconUrls, ArrayList<String> names) {
        this.activity = activity;
        this.storeLinks = storeLinks;
        this.names=names;
        this.iconUrls = iconUrls;
    }

    @Override
    public int getCount() {
        return storeLinks.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not row data; a caller that needs the link must index
        // storeLinks with it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SplashAppHolder holder;
        if (convertView == null) {
            // The view holder is created and stored as the tag only on first inflation; later
            // binds read it back.
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_appstore_splace,parent, false);
            holder = new SplashAppHolder();
            holder.logo = convertView.findViewById(R.id.imglogo);
            holder.name = convertView.findViewById(R.id.txtname);
            convertView.setTag(holder);
        } else {
            holder = (SplashAppHolder) convertView.getTag();
        }

        // Rows show names; storeLinks, the apps' store links, only sets the count.
        holder.name.setText(names.get(position));
        // Until the icon at this index arrives, the launcher icon is shown; loading into a
        // recycled ImageView replaces its earlier request.
        Glide.with(activity).load(iconUrls.get(position)).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(holder.logo);
        // System.gc() is only a hint to the VM, and this issues it once for every row bound.
        System.gc();

        return convertView;
    }
    public static class SplashAppHolder {
        public ImageView logo;
        public TextView name;
    }
}
