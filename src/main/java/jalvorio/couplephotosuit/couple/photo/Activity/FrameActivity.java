/*
 * Shows a two-column grid of frame images listed from the app's assets, choosing the asset folder
 * from OptionActivity.frameMode when the screen is created. Tapping a frame decodes that asset
 * into the static selectedBitmap and then starts SuitActivity. loadFrames must run before any tap,
 * because onImageClick indexes into the frameNames list that loadFrames builds.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import photosuit.app.lib.ui.adapter.FrameAdapter;
import photosuit.app.lib.ui.listener.OnImageClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jalvorio.couplephotosuit.couple.photo.R;

public class FrameActivity extends AppCompatActivity implements OnImageClickListener, View.OnClickListener {
    /**
     * Static hand-off of the chosen frame, assigned just before SuitActivity is started.
     */
    public static Bitmap selectedBitmap;
    public FrameAdapter adapter;
    public ArrayList<String> frameNames;
    public RecyclerView recyclerView;


    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_frame);
        this.recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        // Mode 0 reads the "frame" folder and mode 1 reads "bgframe"; any other value leaves the
        // grid without an adapter.
        if (OptionActivity.frameMode == 0) {
            loadFrames("frame");
        }
        if (OptionActivity.frameMode == 1) {
            loadFrames("bgframe");
        }
    }

    @Override
    public void onImageClick(int i) {
        Log.e("hello", "onimageclick: " + i);
        AssetManager assets = getAssets();
        // Entries already include their folder, such as "frame/f1.png", so they open relative to
        // the assets root, and try-with-resources closes the stream after decoding.
        try (InputStream stream = assets.open(String.valueOf(this.frameNames.get(i)))) {
            selectedBitmap = BitmapFactory.decodeStream(stream);
            startActivity(new Intent(this, SuitActivity.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds frameNames from one asset folder and attaches a fresh adapter that reports taps
     * back to this activity.
     */
    public final void loadFrames(String str) {
        this.frameNames = new ArrayList<>();
        this.frameNames.clear();
        AssetManager assets = getResources().getAssets();
        try {
            String[] list = assets.list(str);
            // A null listing leaves the list empty, so the grid shows nothing.
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    // Prefixes the folder, e.g. "bgframe" + "/" + "b2.png" gives "bgframe/b2.png".
                    this.frameNames.add(str + "/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new FrameAdapter(this, this.frameNames, this);
        this.recyclerView.setAdapter(this.adapter);
    }

}
