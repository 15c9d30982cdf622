/*
 * Grid adapter over a list of file-system picture paths. Each bound row decodes its file again,
 * downsampled, on the UI thread; nothing is cached.
 */
package photosuit.app.lib.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import jalvorio.couplephotosuit.couple.photo.R;

/** Shows a small thumbnail of each saved picture file. */
public class CreationAdapter extends BaseAdapter {
    public final Context context;
    /**
     * The caller's list itself is kept, so changes to it need notifyDataSetChanged to show.
     */
    public final ArrayList<String> paths;

    public CreationAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout; only the bitmap is replaced.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.creation_item, parent, false);
        }
        // Decoded at a quarter of each side, so the grid does not hold full-size pictures.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 decodes a 4000x3000 file as 1000x750, a sixteenth of the pixels.
        options.inSampleSize = 4;
        ((ImageView) view.findViewById(R.id.ivCreation)).setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
        return view;
    }
}
