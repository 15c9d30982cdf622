/*
 * RecyclerView adapter over asset image paths. Each bind decodes its asset in full on the UI
 * thread, and a tap is passed to OnImageClickListener with the holder's position at the moment of
 * the tap.
 */
package photosuit.app.lib.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jalvorio.couplephotosuit.couple.photo.R;
import photosuit.app.lib.ui.listener.OnImageClickListener;

/** Shows each asset image of the list and reports a tap by its position. */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {
    public final Context context;
    /**
     * Paths relative to the assets root, as AssetManager.open takes them.
     */
    public final ArrayList<String> assetPaths;
    public final OnImageClickListener listener;

    public FrameAdapter(Context context, ArrayList<String> assetPaths, OnImageClickListener listener) {
        this.context = context;
        this.assetPaths = assetPaths;
        this.listener = listener;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameHolder(LayoutInflater.from(context).inflate(R.layout.frame_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FrameHolder holder, int position) {
        // Decoded at full size on every bind; nothing is cached between binds.
        try (InputStream stream = context.getAssets().open(assetPaths.get(position))) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time rather than taken from the bound
                // position, so it follows later inserts and removals; it is
                // RecyclerView.NO_POSITION (-1) while the item is being removed.
                listener.onImageClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return assetPaths.size();
    }

    public static class FrameHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public FrameHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivFrame);
        }
    }
}
