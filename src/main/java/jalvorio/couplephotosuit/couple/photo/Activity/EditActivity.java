/*
 * Opens on SuitActivity.capturedBitmap in an EditorView and lets the user add text bitmaps made by
 * TextActivity as movable items. On save it flattens the editor into finalBitmap, writes it
 * through saveImage and starts ShareActivity. Two interstitials run alongside. An AdMob one is
 * loaded at start and shown after a successful save. A Facebook one is shown by a runnable posted
 * five seconds after creation, unless it was already dismissed. onDestroy removes that runnable so
 * it does not fire after the screen is gone.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.activity.listener.EditAdListener;
import app.activity.listener.EditCallback;
import app.activity.listener.EditControlsListener;
import app.activity.listener.EditScanListener;
import app.prefs.AppPrefs;
import app.view.EditorView;
import com.google.android.gms.ads.AdRequest;
import jalvorio.couplephotosuit.couple.photo.R;
import jalvorio.couplephotosuit.couple.photo.Text.TextActivity;

/**
 * The captured suit in an editor where texts are added, moved and zoomed; save writes the result
 * to "Couple Photo Suit" on external storage and opens ShareActivity (frameMode 0).
 */
public class EditActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The request code for TextActivity; onActivityResult adds a text only for this code with
     * RESULT_OK.
     */
    public static final int REQUEST_TEXT = 3;
    /** The saved picture, which ShareActivity previews. */
    public static Bitmap finalBitmap;
    public EditorView editorView;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitialAd;
    public Handler adHandler = new Handler();
    public Runnable adRunnable;
    /** Set once the Facebook interstitial was dismissed, so adRunnable shows it no more. */
    public boolean adClosed;

    /** Loads the AdMob interstitial; EditCallback calls it again each time the ad closes. */
    public static void loadAd(EditActivity activity) {
        AdRequest request = new AdRequest.Builder().build();
        activity.adMobInterstitialAd.loadAd(request);
    }

    /**
     * Writes the bitmap as a JPEG with a new name into "Couple Photo Suit" on external storage,
     * keeps its path in AppPrefs.cachedText (the scan may never call back) and hands it to the
     * media scanner with the given listener. Returns the file, or null when it could not be
     * written.
     */
    public static File saveImage(Context context, Bitmap bitmap, MediaScannerConnection.MediaScannerConnectionClient listener) {
        File folder = new File(Environment.getExternalStorageDirectory(), "Couple Photo Suit");
        // mkdirs leaves an existing folder as it is, so every save goes into the same folder.
        folder.mkdirs();
        String name = "Couple_Photo_Suit_" + System.currentTimeMillis();
        File file = new File(folder, name + ".jpg");
        // If a file of that name exists, a suffix counts up: the plain name first, then _1, _2 and
        // so on until a free name is found.
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, name + "_" + n + ".jpg");
        }
        // try-with-resources closes the stream on both paths; a failure to open or close the file
        // lands in the catch.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Image not saved", Toast.LENGTH_SHORT).show();
            // Null tells the callers to stay on this screen instead of opening ShareActivity.
            return null;
        }
        AppPrefs.cachedText = file.getAbsolutePath();
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, listener);
        return file;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        this.editorView = findViewById(R.id.editorView);
        this.editorView.setImageBitmap(SuitActivity.capturedBitmap);
        this.editorView.setOnClickListener(new EditControlsListener(this));
        findViewById(R.id.btnEditText).setOnClickListener(this);
        findViewById(R.id.btnEditSave).setOnClickListener(this);
        findViewById(R.id.btnEditBack).setOnClickListener(this);
        this.adMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        this.adMobInterstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        this.adMobInterstitialAd.setAdListener(new EditCallback(this));
        loadAd(this);
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_intrestitial1));
        this.interstitialAd.setAdListener(new EditAdListener(this));
        this.interstitialAd.loadAd();
        this.adRunnable = new Runnable() {
            @Override
            public void run() {
                // Both checks happen when the runnable runs, so an ad still loading after five
                // seconds is not shown.
                if (EditActivity.this.interstitialAd.isAdLoaded() && !EditActivity.this.adClosed) {
                    EditActivity.this.interstitialAd.show();
                }
            }
        };
        // The Facebook interstitial comes a few seconds after the screen opens.
        this.adHandler.postDelayed(this.adRunnable, 5000);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnEditText) {
            startActivityForResult(new Intent(this, TextActivity.class), REQUEST_TEXT);
        } else if (id == R.id.btnEditSave) {
            // The remove controls are hidden before the capture so they are not drawn into the
            // saved picture.
            this.editorView.setControlItemsHidden(true);
            // finalBitmap is set before saving so that ShareActivity can read it from the static
            // field.
            finalBitmap = this.editorView.capture();
            if (saveImage(this, finalBitmap, new EditScanListener(this)) != null) {
                startActivity(new Intent(this, ShareActivity.class));
                if (this.adMobInterstitialAd.isLoaded()) {
                    // The AdMob interstitial is shown only after a successful save, and only if it
                    // has finished loading.
                    this.adMobInterstitialAd.show();
                }
            }
        } else if (id == R.id.btnEditBack) {
            finish();
        }
    }

    /** A text made in TextActivity comes back in its static textBitmap and joins the editor. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TEXT && resultCode == RESULT_OK && TextActivity.textBitmap != null) {
            this.editorView.addItem(TextActivity.textBitmap);
            // Cleared after use so that a later result cannot add the same text a second time.
            TextActivity.textBitmap = null;
        }
    }

    @Override
    public void onDestroy() {
        // Removes a pending ad runnable so it cannot show an ad for a destroyed activity.
        this.adHandler.removeCallbacks(this.adRunnable);
        super.onDestroy();
    }
}
