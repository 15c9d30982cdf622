/*
 * Lets the user crop and turn the bitmap held in SuitActivity.pickedBitmap, then hands the result
 * to EraseActivity through the static sharedBitmap. onCreate copies the picked bitmap into
 * sharedBitmap and shows it in the cropper. Save replaces it with the rotated crop before starting
 * the next screen. An interstitial ad is rebuilt and loaded on every resume and shown on save only
 * if it has finished loading.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.activity.listener.CropAdListener;
import jalvorio.couplephotosuit.couple.photo.R;

public class CropActivity extends AppCompatActivity {

    /**
     * Holds the uncropped input until save, then the rotated crop, and being static it outlives
     * this activity.
     */
    public static Bitmap sharedBitmap;

    public CropImageView cropView;

    public ImageView backButton;
    public ImageView rotateButton;

    public InterstitialAd interstitialAd;
    public ImageView saveButton;
    /**
     * Next step of the rotate cycle, where 1 means the view sits at 0 or 360 degrees.
     */
    public int rotationState = 1;


    @Override
    public void onResume() {
        super.onResume();
        // A new ad object is built on each resume, so returning to this screen loads a fresh ad.
        this.interstitialAd = new InterstitialAd(this,
                getResources().getString(R.string.fb_intrestitial1));
        this.interstitialAd.setAdListener(new CropAdListener(this));
        this.interstitialAd.loadAd();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        // The picked bitmap is read only here, so a later change to SuitActivity.pickedBitmap is
        // not shown.
        sharedBitmap = SuitActivity.pickedBitmap;

        this.cropView = findViewById(R.id.cropImageView);
        cropView.setImageBitmap(sharedBitmap);

        this.saveButton = findViewById(R.id.ivSave);
        this.rotateButton = findViewById(R.id.ic_roate);
        this.backButton = findViewById(R.id.Iv_back_creation);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CropActivity.this.finish();
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The crop is turned as far as the view is turned on screen, and stored in the
                // static field before the next screen is started.
                Bitmap cropped = CropActivity.this.cropView.getCroppedImage();
                Matrix matrix = new Matrix();
                // Example: after two rotate taps the view sits at 180, so a 400 by 300 crop stays
                // 400 by 300 but upside down. At 90 or 270, createBitmap swaps the sides to 300 by
                // 400.
                matrix.postRotate(CropActivity.this.cropView.getRotation());
                CropActivity.sharedBitmap = Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(),
                        cropped.getHeight(), matrix, false);
                // The next screen starts first and the ad shows over it. finish then removes this
                // screen, so going back from EraseActivity skips it.
                CropActivity.this.startActivity(new Intent(CropActivity.this, EraseActivity.class));
                if (CropActivity.this.interstitialAd != null && CropActivity.this.interstitialAd.isAdLoaded()) {
                    CropActivity.this.interstitialAd.show();
                }
                CropActivity.this.setResult(RESULT_OK);
                CropActivity.this.finish();
            }
        });

        this.rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // rotationState cycles 1→2→3→4→1, which sets 90, 180, 270 and then 360 degrees.
                // 360 looks the same as 0. setRotation turns the whole view, not the bitmap held
                // by it; save turns the crop to match.
                if (CropActivity.this.rotationState == 1) {
                    CropActivity.this.cropView.setRotation(90.0f);
                    CropActivity.this.rotationState = 2;
                    return;
                }
                if (CropActivity.this.rotationState == 2) {

                    CropActivity.this.cropView.setRotation(180.0f);
                    CropActivity.this.rotationState = 3;
                    return;
                }
                if (CropActivity.this.rotationState == 3) {

                    CropActivity.this.cropView.setRotation(270.0f);
                    CropActivity.this.rotationState = 4;
                    return;
                }
                if (CropActivity.this.rotationState == 4) {

                    CropActivity.this.cropView.setRotation(360.0f);
                    CropActivity.this.rotationState = 1;
                }
            }
        });


        // Keeps the crop window's width-to-height ratio fixed while the user drags it.
        cropView.setFixedAspectRatio(true);

    }

}
