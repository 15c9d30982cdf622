/*
 * Lists ShareItem apps with a name, an icon and an install button that opens the item's link. The
 * constructor stores the caller's list itself, replacing the empty default. Changes the caller
 * makes to that list show up only after notifyDataSetChanged. getView recycles rows through a view
 * holder, the same way AppListAdapter does.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.model.ShareItem;
import jalvorio.couplephotosuit.couple.photo.R;

public class AppStoreAdapter extends BaseAdapter {

    public ArrayList<ShareItem> items = new ArrayList<>();
    public Activity activity;

    public AppStoreAdapter(Activity activity, ArrayList<ShareItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        AppStoreHolder holder;
        if (convertView == null) {
            // list_appstore1 adds the tv_install button that list_appstore lacks.
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_appstore1, parent, false);
            holder = new AppStoreHolder();
            holder.logo = convertView.findViewById(R.id.imglogo);
            holder.name = convertView.findViewById(R.id.txtname);
            holder.install = convertView.findViewById(R.id.tv_install);
            convertView.setTag(holder);

        } else {
            holder = (AppStoreHolder) convertView.getTag();
        }
        holder.name.setText(items.get(position).name);
        holder.name.setSelected(true);
        Glide.with(activity).load(items.get(position).iconUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(holder.logo);

        // A fresh listener is set on every bind, replacing the one left on a recycled row, so a
        // tap always uses the position of the row as currently shown.
        holder.install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link is read at tap time rather than at bind time, so it reflects the list's
                // contents when the button is pressed.
                Uri uri = Uri.parse(items.get(position).link);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the VIEW intent; catching it turns that into a toast instead of a crash.
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        return convertView;
    }

           public static class AppStoreHolder{
               public TextView name;
               public TextView install;
               public ImageView logo;

    }

}
