package jalvorio.couplephotosuit.couple.photo.Activity;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import app.view.EditorView;

/** SKELETON: to be written. */
public class EditActivity extends AppCompatActivity {
    public static Bitmap finalBitmap;
    public EditorView editorView;
    public InterstitialAd interstitialAd;
    public Handler adHandler = new Handler();
    public Runnable adRunnable;
    public boolean adClosed;

    public static void loadAd(EditActivity activity) {
    }
}
