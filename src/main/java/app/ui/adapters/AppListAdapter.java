/*
 * Binds a list of ShareItem rows, each showing the item's name and icon, with view-holder
 * recycling. There is no constructor: the caller must set activity before the list asks for views,
 * since getView inflates and starts Glide loads through it, and must fill items.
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

import app.model.ShareItem;
import jalvorio.couplephotosuit.couple.photo.R;

public class AppListAdapter extends BaseAdapter {

    public ArrayList<ShareItem> items = new ArrayList<>();
    public Activity activity;

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay tied to an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppListHolder appListHolder;
        // Views are looked up once when a row is first inflated and cached in the tag; recycled
        // rows reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_appstore, parent, false);
            appListHolder = new AppListHolder();
            appListHolder.logo = convertView.findViewById(R.id.imglogo);
            appListHolder.name = convertView.findViewById(R.id.txtname);
            convertView.setTag(appListHolder);

        } else {
            appListHolder = (AppListHolder) convertView.getTag();
        }
        appListHolder.name.setText(items.get(position).name);
        // Selection is what starts a marquee scrolling if the layout's TextView uses marquee
        // ellipsizing.
        appListHolder.name.setSelected(true);
        // The launcher icon shows until the image arrives; a new into() on a recycled ImageView
        // replaces its earlier request, so old icons do not land in reused rows.
        Glide.with(activity).load(items.get(position).iconUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(appListHolder.logo);
        return  convertView;
    }

           public class AppListHolder{
               public TextView name;
               public ImageView logo;
    }
}
