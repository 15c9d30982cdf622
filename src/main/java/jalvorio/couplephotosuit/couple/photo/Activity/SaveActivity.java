package jalvorio.couplephotosuit.couple.photo.Activity;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import app.view.EditorView;

/** SKELETON: to be written. */
public class SaveActivity extends AppCompatActivity {
    public static Bitmap finalBitmap;
    public EditorView editorView;
}
