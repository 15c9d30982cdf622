/*
 * Runs the erase screen: it scales a bitmap to fit the drawing area, puts it in an EraseImageView
 * and switches that view between zoom, auto, manual and restore modes from the tool buttons.
 * onCreate only wires views and listeners and posts a start task to the drawing layout, because
 * fitBitmap reads that layout's size. Seek bars feed offset, radius and threshold listeners built
 * with this activity. Undo and redo run on the UI thread behind a short progress dialog. Save
 * stores the view's final bitmap in a static field, sets RESULT_OK and finishes.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.activity.listener.EraseOffsetListener;
import app.activity.listener.EraseRadiusListener;
import app.activity.listener.EraseStartTask;
import app.activity.listener.EraseThresholdListener;
import app.view.EraseImageView;
import app.touch.ZoomTouchListener;

import jalvorio.couplephotosuit.couple.photo.R;

public class EraseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Written only on save, and left as it was when the screen is left any other way.
     */
    public static Bitmap resultBitmap;
    public FrameLayout bootLayer;
    public ImageView backButton;
    public ImageView saveButton;

    public ImageView undoButton, redoButton;
    /**
     * eraseView and overlayView are created in fitBitmap, not in onCreate.
     */
    public EraseImageView eraseView;
    public EraseImageView overlayView;
    public LinearLayout zoomLayout;
    public LinearLayout restoreLayout;
    public LinearLayout autoLayout;
    public LinearLayout manualLayout;

    public LinearLayout offsetLayout, thresholdLayout;
    /**
     * offsetSeekBar and offsetSeekBar2 share one EraseOffsetListener, and the mode buttons set
     * them to the view's offset plus 300.
     */
    public SeekBar offsetSeekBar, radiusSeekBar, thresholdSeekBar, offsetSeekBar2;
    public RelativeLayout mainLayout;

    /**
     * Finds a display size wd by he that keeps the bitmap's aspect ratio inside mainLayout, then
     * installs fresh erase and overlay views built around it.
     */
    public final void fitBitmap(Bitmap bitmap) {
        this.eraseView = new EraseImageView(this);
        this.overlayView = new EraseImageView(this);
        // mainLayout must already be measured, because a zero width or height here gives a zero
        // target size.
        int wr = this.mainLayout.getWidth();
        int hr = this.mainLayout.getHeight();
        String str = "  ";
        float wd = wr;
        float he = hr;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        Log.i("testings", wd + str + he + "  and  " + bitmapWidth + str + bitmapHeight);
        // rat1 is width over height and rat2 its inverse, and each branch keeps one side and
        // derives the other from them.
        float rat1 = bitmapWidth / bitmapHeight;
        float rat2 = bitmapHeight / bitmapWidth;
        // Bitmap wider than the layout: the layout width is tried first. Example: a 1080 by 1500
        // layout and a 2000 by 1000 bitmap give rat2 0.5 and a height of 540, which fits, so the
        // size is 1080 by 540.
        if (bitmapWidth > wd) {
            float scaledHe = wd * rat2;
            Log.i("testings", "if (wd > wr) " + wd + str + scaledHe);
            // When the width-fitted height is too tall, the layout height is used and the width is
            // derived from it.
            if (!(scaledHe > he)) {
                Log.i("testings", " in else " + wd + str + scaledHe);
                he = scaledHe;
            } else {
                wd = rat1 * he;
                Log.i("testings", "  if (he > hr) " + wd + str + he);
            }
        } else if (bitmapHeight > he) {
            float scaledWd = he * rat1;
            Log.i("testings", "  if (he > hr) " + scaledWd + str + he);
            if (scaledWd > wd) {
                he = wd * rat2;
            } else {
                Log.i("testings", " in else " + scaledWd + str + he);
                wd = scaledWd;
            }
        } else if (rat1 > 0.75f) {
            he = wd * rat2;
            Log.i("testings", " if (rat1 > .75f) ");
        } else if (rat2 > 1.5f) {
            wd = he * rat1;
            Log.i("testings", " if (rat2 > 1.5f) ");
        } else {
            he = wd * rat2;
            Log.i("testings", " in else ");
        }
        // Whichever branch ran, a size that still overflows the layout is scaled down to fit it.
        float fit = Math.min(wr / wd, hr / he);
        // Continuing the 800 by 1000 example: fit is min(1080/1080, 1200/1350), about 0.889,
        // giving about 960 by 1200. A fit of 1 or more leaves the size alone.
        if (fit < 1.0f) {
            wd *= fit;
            he *= fit;
        }
        // The int casts truncate, so the bitmap can come out up to a pixel smaller than wd by he.
        Bitmap user = Bitmap.createScaledBitmap(bitmap, (int) wd, (int) he, false);
        this.eraseView.setImageBitmap(user);
        this.eraseView.setTouchEnabled(false);
        this.eraseView.setMode(EraseImageView.MODE_ZOOM);
        this.eraseView.invalidate();
        // Starting slider positions, reapplied each time a bitmap is fitted.
        this.offsetSeekBar.setProgress(500);
        this.radiusSeekBar.setProgress(18);
        this.thresholdSeekBar.setProgress(20);

        // Pins the outer parent to its current pixel size.
        RelativeLayout lp = findViewById(R.id.main_rel_parent);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(lp.getWidth(), lp.getHeight());

        // Clearing drops any earlier erase views, and scale 1 undoes any zoom left on mainLayout.
        // The overlay is added first so eraseView is drawn above it.
        this.mainLayout.removeAllViews();
        this.mainLayout.setScaleX(1.0f);
        this.mainLayout.setScaleY(1.0f);
        this.mainLayout.addView(this.overlayView);
        this.mainLayout.addView(this.eraseView);
        lp.setLayoutParams(layout);
        this.overlayView.setMode(EraseImageView.MODE_OVERLAY);
        this.overlayView.setTouchEnabled(false);
        this.eraseView.invalidate();
        // The overlay stays hidden until Restore shows it.
        this.overlayView.setVisibility(View.GONE);

    }


    @Override
    public void onBackPressed() {
        // Only the system back key calls EditCache.reset; the back button in onClick just
        // finishes.
        EditCache.reset();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ereseactivity);

        this.backButton = findViewById(R.id.iv_Back);
        this.backButton.setOnClickListener(this);

        this.saveButton = findViewById(R.id.iv_save);
        this.saveButton.setOnClickListener(this);

        this.zoomLayout = findViewById(R.id.iv_Zoom);
        this.zoomLayout.setOnClickListener(this);

        this.restoreLayout = findViewById(R.id.iv_Restore);
        this.restoreLayout.setOnClickListener(this);

        this.autoLayout = findViewById(R.id.iv_Auto);
        this.autoLayout.setOnClickListener(this);

        this.manualLayout = findViewById(R.id.iv_Manual);
        this.manualLayout.setOnClickListener(this);

        this.redoButton = findViewById(R.id.iv_Redo);
        this.redoButton.setOnClickListener(this);
        this.undoButton = findViewById(R.id.iv_Undo);
        this.undoButton.setOnClickListener(this);

        this.offsetLayout = findViewById(R.id.lay_offset_seek);
        this.radiusSeekBar = findViewById(R.id.radius_seekbar);
        this.offsetSeekBar = findViewById(R.id.offset_seekbar);


        this.thresholdLayout = findViewById(R.id.lay_threshold_seek);
        this.thresholdSeekBar = findViewById(R.id.threshold_seekbar);


        this.offsetSeekBar2 = findViewById(R.id.offset_seekbar1);
        EraseOffsetListener yourEraseOffsetListener = new EraseOffsetListener(this);
        this.offsetSeekBar2.setOnSeekBarChangeListener(yourEraseOffsetListener);
        this.offsetSeekBar.setOnSeekBarChangeListener(yourEraseOffsetListener);

        this.mainLayout = findViewById(R.id.main_rel);
        // Posted instead of run here, so it runs later on the UI thread, after the view is
        // attached, when its size can be non-zero.
        this.mainLayout.post(new EraseStartTask(this));

        this.radiusSeekBar.setOnSeekBarChangeListener(new EraseRadiusListener(this));
        this.thresholdSeekBar.setOnSeekBarChangeListener(new EraseThresholdListener(this));

        this.bootLayer = findViewById(R.id.bootmlayer);


    }
    /**
     * Hides both seek panels, so each mode case can reopen only the panel it needs.
     */
    public final void hideSidePanels() {
        this.offsetLayout.setVisibility(View.GONE);
        this.thresholdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // Slides the bottom bar up from 200 pixels below its place. Only Auto, Manual and Restore
        // start it, for 500 ms, and fillAfter keeps the bar at its end position.
        TranslateAnimation animElements = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);

        final Thread th;
        // Cases ending in break (Auto, Restore, Zoom) share the invalidate after the switch. The
        // others return, and Manual invalidates on its own.
        switch (v.getId()) {
            case R.id.iv_Auto:
                hideSidePanels();
                this.overlayView.setVisibility(View.GONE);
                // Auto opens the threshold panel and uses the second offset bar, set to the offset
                // plus 300.
                this.offsetSeekBar2.setProgress(this.eraseView.getOffset() + 300);
                this.thresholdLayout.setVisibility(View.VISIBLE);
                animElements.setDuration(500);
                animElements.setFillAfter(true);
                this.bootLayer.startAnimation(animElements);
                this.eraseView.setTouchEnabled(true);
                // Each drawing mode clears mainLayout's touch listener, so touches reach eraseView
                // instead of the zoom handler.
                this.mainLayout.setOnTouchListener(null);
                this.eraseView.setMode(EraseImageView.MODE_AUTO);
                break;
            case R.id.iv_Back:
                hideSidePanels();
                this.overlayView.setVisibility(View.GONE);

                finish();
                return;
            case R.id.iv_Manual:
                hideSidePanels();
                this.overlayView.setVisibility(View.GONE);
                this.offsetSeekBar.setProgress(this.eraseView.getOffset() + 300);
                this.eraseView.setTouchEnabled(true);
                this.mainLayout.setOnTouchListener(null);
                this.eraseView.setMode(EraseImageView.MODE_MANUAL);
                this.eraseView.invalidate();
                this.offsetLayout.setVisibility(View.VISIBLE);
                animElements.setDuration(500);
                animElements.setFillAfter(true);
                this.bootLayer.startAnimation(animElements);
                return;
            case R.id.iv_Redo:
                // Not cancelable, so the user can't close it while the step runs.
                final ProgressDialog redoDialog = ProgressDialog.show(this, "", getString(R.string.redoing) + "...", true);
                redoDialog.setCancelable(false);
                // The worker posts redo to the UI thread, where views must be changed, then sleeps
                // 500 ms so the dialog stays up about half a second before it is dismissed.
                th = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EraseActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    EraseActivity.this.eraseView.redo();
                                }
                            });
                            Thread.sleep(500);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        redoDialog.dismiss();
                    }
                });
                th.start();

                return;
            case R.id.iv_Restore:
                hideSidePanels();
                this.overlayView.setVisibility(View.VISIBLE);
                this.offsetSeekBar.setProgress(this.eraseView.getOffset() + 300);
                this.offsetLayout.setVisibility(View.VISIBLE);
                animElements.setDuration(500);
                animElements.setFillAfter(true);
                this.bootLayer.startAnimation(animElements);
                this.eraseView.setTouchEnabled(true);
                this.mainLayout.setOnTouchListener(null);
                this.eraseView.setMode(EraseImageView.MODE_RESTORE);
                break;
            case R.id.iv_Undo:
                // Same pattern as redo, calling undo instead.
                final ProgressDialog undoDialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
                undoDialog.setCancelable(false);
                th = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EraseActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    EraseActivity.this.eraseView.undo();
                                }
                            });
                            Thread.sleep(500);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        undoDialog.dismiss();
                    }
                });
                th.start();

                return;
            case R.id.iv_Zoom:
                hideSidePanels();
                this.overlayView.setVisibility(View.GONE);
                // Zoom turns off erase touches and passes mainLayout's touches to a
                // ZoomTouchListener. fitBitmap later resets mainLayout's scale to 1.
                this.eraseView.setTouchEnabled(false);
                this.mainLayout.setOnTouchListener(new ZoomTouchListener());
                this.eraseView.setMode(EraseImageView.MODE_ZOOM);
                break;
            case R.id.iv_save:
                hideSidePanels();
                // Read before finish, so the static field holds the edited bitmap once this screen
                // is gone.
                resultBitmap = this.eraseView.getFinalBitmap();
                this.overlayView.setVisibility(View.GONE);

                setResult(RESULT_OK);
                finish();
                return;
            default:
                return;
        }
        this.eraseView.invalidate();
    }
}
