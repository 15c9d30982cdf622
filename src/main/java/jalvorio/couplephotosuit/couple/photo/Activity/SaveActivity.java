/*
 * Shows SuitActivity.capturedBitmap in an EditorView. On save it hides any item controls, captures
 * the view into finalBitmap and writes it through EditActivity.saveImage, opening ShareActivity
 * only when a file was written. Unlike EditActivity, it has no text button and no interstitials.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.listener.SaveControlsListener;
import app.activity.listener.SaveScanListener;
import app.view.EditorView;
import jalvorio.couplephotosuit.couple.photo.R;

/**
 * The captured picture of frameMode 1, saved as it is: save writes it through
 * EditActivity.saveImage and opens ShareActivity. The edit layout serves, without its text button.
 */
public class SaveActivity extends AppCompatActivity implements View.OnClickListener {
    /** The saved picture, which ShareActivity previews. */
    public static Bitmap finalBitmap;
    public EditorView editorView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        this.editorView = findViewById(R.id.editorView);
        this.editorView.setImageBitmap(SuitActivity.capturedBitmap);
        this.editorView.setOnClickListener(new SaveControlsListener(this));
        // GONE rather than INVISIBLE, so the hidden text button takes no room in the shared
        // layout.
        findViewById(R.id.btnEditText).setVisibility(View.GONE);
        findViewById(R.id.btnEditSave).setOnClickListener(this);
        findViewById(R.id.btnEditBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnEditSave) {
            this.editorView.setControlItemsHidden(true);
            // finalBitmap is set whether or not the save then succeeds.
            finalBitmap = this.editorView.capture();
            // A null file means the write failed and a toast was shown, so the screen stays open.
            if (EditActivity.saveImage(this, finalBitmap, new SaveScanListener(this)) != null) {
                startActivity(new Intent(this, ShareActivity.class));
            }
        } else if (id == R.id.btnEditBack) {
            finish();
        }
    }
}
