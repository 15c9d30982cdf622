/*
 * Feeds a list or grid with one image per texture asset path, decoding the asset into a bitmap
 * each time a row is bound.
 */
package app.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jalvorio.couplephotosuit.couple.photo.R;

public class TextureListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> texturePaths;

    public TextureListAdapter(ArrayList<String> texturePaths, Context context) {
        this.texturePaths = texturePaths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.texturePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return this.texturePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it matches a path only while texturePaths keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.texture_item, null);
        }
        ImageView imageView = view.findViewById(R.id.cvTextureItem);
        AssetManager assets = this.context.getAssets();
        // Try-with-resources closes the stream on every path. If the asset can't be opened, the
        // error is only printed and setImageBitmap is skipped, so a reused row keeps showing its
        // previous image.
        try (InputStream stream = assets.open(this.texturePaths.get(position))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return view;
    }
}
