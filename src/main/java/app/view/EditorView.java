/*
 * Shows a picture in a FrameLayout sized to the picture's aspect ratio, and stacks draggable,
 * zoomable items over it, each a frame holding an image and a remove control. setImageBitmap
 * stores the picture and asks for a new measure, and onMeasure then fits the view to the picture's
 * ratio. capture redraws the whole view hierarchy, scaled up to the picture's pixel size. The
 * controls list is shared by addItem, the remove click and setControlItemsHidden, so it must stay
 * in step with the items actually attached.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.touch.ZoomTouchListener;
import jalvorio.couplephotosuit.couple.photo.R;

/**
 * The picture being edited, with the items added over it. Each item moves and zooms by touch and
 * carries an "X" control that removes it. The view takes the picture's aspect ratio within the
 * space offered, so the picture fills it exactly.
 */
public class EditorView extends FrameLayout {
    public ImageView pictureView;
    public Bitmap picture;
    /** The remove control of each item, in the order the items were added. */
    public ArrayList<View> controls = new ArrayList<>();

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pictureView = new ImageView(context);
        this.pictureView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The picture view fills the frame and stretches with FIT_XY; because onMeasure keeps the
        // picture's ratio, the stretch does not distort it.
        addView(this.pictureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.picture = bitmap;
        this.pictureView.setImageBitmap(bitmap);
        // A new layout pass is needed because the measured size depends on the picture's
        // dimensions.
        requestLayout();
    }

    /**
     * Adds the bitmap as an item in the middle of the picture and returns the item's view: a
     * frame holding the image (child 0) and its remove control (child 1) in the top right corner.
     */
    public View addItem(Bitmap bitmap) {
        final FrameLayout item = new FrameLayout(getContext());
        int pad = dp(12);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        // With dp(12) padding on each side, the 24 dp control in the top corner reaches only
        // halfway into the image's drawn area.
        image.setPadding(pad, pad, pad, pad);
        item.addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        final TextView control = new TextView(getContext());
        control.setText("X");
        control.setTextColor(Color.WHITE);
        control.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        control.setGravity(Gravity.CENTER);
        control.setBackgroundResource(R.drawable.button);
        control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The control leaves the list as its item leaves the view, so a later hide or show
                // does not touch a detached view.
                EditorView.this.controls.remove(control);
                EditorView.this.removeView(item);
            }
        });
        item.addView(control, new LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END));
        item.setOnTouchListener(new ZoomTouchListener());
        // Gravity.CENTER sets the item's starting place; the ZoomTouchListener then moves it by
        // translation, on top of that layout position.
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.controls.add(control);
        return item;
    }

    /**
     * Hides or shows the items' controls. A hidden control keeps its room, so the items do not
     * shift when it goes.
     */
    public void setControlItemsHidden(boolean hidden) {
        for (View control : this.controls) {
            control.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Draws the view at the picture's own size: the picture with its items as they are shown.
     * Before the first layout, or without a picture, the picture itself (or null) is returned.
     */
    public Bitmap capture() {
        if (this.picture == null || getWidth() == 0 || getHeight() == 0) {
            return this.picture;
        }
        Bitmap bitmap = Bitmap.createBitmap(this.picture.getWidth(), this.picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Maps view pixels to picture pixels: a 640 x 320 picture shown at 320 x 160 gives a scale
        // of 2 on both axes, so the items are drawn at the picture's resolution.
        canvas.scale(this.picture.getWidth() / (float) getWidth(), this.picture.getHeight() / (float) getHeight());
        draw(canvas);
        return bitmap;
    }

    /** Fits the picture's aspect ratio into the space offered, as large as it goes. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.picture == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int pictureWidth = this.picture.getWidth();
        int pictureHeight = this.picture.getHeight();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? pictureWidth : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? pictureHeight : MeasureSpec.getSize(heightMeasureSpec);
        // For example a 200 x 100 picture in 320 x 400 takes 320 x 160.
        if ((long) width * pictureHeight > (long) height * pictureWidth) {
            width = Math.round(height * pictureWidth / (float) pictureHeight);
        } else {
            height = Math.round(width * pictureHeight / (float) pictureWidth);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public int dp(int value) {
        // With a density of 2, dp(12) gives 24 px; rounding takes fractional densities to the
        // nearest pixel.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
