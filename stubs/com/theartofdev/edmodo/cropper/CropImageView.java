package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the android-image-cropper library's CropImageView: a small working view written
 * from CropActivity's calls. It draws the bitmap fitted into the view (centred, aspect kept), dims
 * the image outside a crop window and outlines the window. A drag inside the window moves it, a
 * drag near a corner resizes it (kept square while the aspect ratio is fixed), and the window
 * stays within the image. getCroppedImage() returns the bitmap's pixels inside the window.
 */
public class CropImageView extends View {
    /** How near a corner, in dp, a touch grabs it. */
    private static final float CORNER_DP = 24.0f;
    /** The smallest side of the window, in dp on screen. */
    private static final float MIN_SIDE_DP = 40.0f;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_MOVE = 1;
    private static final int DRAG_RESIZE = 2;

    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    /** The crop window, in bitmap coordinates. */
    private final RectF window = new RectF();

    /** Where the bitmap is drawn: view x = bitmap x * scale + imageLeft, and so for y. */
    private float scale;
    private float imageLeft;
    private float imageTop;

    /**
     * The drag going on; while resizing, the corner that stays put and on which side of it the
     * dragged corner is; the last touch, in bitmap coordinates.
     */
    private int drag = DRAG_NONE;
    private float anchorX;
    private float anchorY;
    private boolean draggedRight;
    private boolean draggedDown;
    private float lastX;
    private float lastY;

    private final RectF image = new RectF();
    private final RectF shown = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dimPaint.setColor(0x99000000);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(2.0f * getResources().getDisplayMetrics().density);
        this.outlinePaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetWindow();
    }

    /** Fixed means a square window. Either way the window starts again from its initial place. */
    public void setFixedAspectRatio(boolean fixed) {
        this.fixedAspectRatio = fixed;
        resetWindow();
    }

    /** The bitmap's pixels inside the window. */
    public Bitmap getCroppedImage() {
        if (this.bitmap == null) {
            return null;
        }
        int left = Math.round(this.window.left);
        int top = Math.round(this.window.top);
        int width = Math.max(1, Math.min(this.bitmap.getWidth() - left, Math.round(this.window.width())));
        int height = Math.max(1, Math.min(this.bitmap.getHeight() - top, Math.round(this.window.height())));
        return Bitmap.createBitmap(this.bitmap, left, top, width, height);
    }

    /** The largest centred square when fixed, else the whole image. */
    private void resetWindow() {
        if (this.bitmap == null) {
            this.window.setEmpty();
        } else {
            float w = this.bitmap.getWidth();
            float h = this.bitmap.getHeight();
            float side = Math.min(w, h);
            if (this.fixedAspectRatio) {
                this.window.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
            } else {
                this.window.set(0, 0, w, h);
            }
        }
        invalidate();
    }

    /** Fits the bitmap into the view: centred, aspect kept. */
    private void fit() {
        this.scale = Math.min((float) getWidth() / this.bitmap.getWidth(), (float) getHeight() / this.bitmap.getHeight());
        this.imageLeft = (getWidth() - this.bitmap.getWidth() * this.scale) / 2;
        this.imageTop = (getHeight() - this.bitmap.getHeight() * this.scale) / 2;
    }

    /**
     * Draws no guidelines or corner marks, which the library's crop overlay can show.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        fit();
        this.image.set(this.imageLeft, this.imageTop, this.imageLeft + this.bitmap.getWidth() * this.scale,
                this.imageTop + this.bitmap.getHeight() * this.scale);
        this.shown.set(this.imageLeft + this.window.left * this.scale, this.imageTop + this.window.top * this.scale,
                this.imageLeft + this.window.right * this.scale, this.imageTop + this.window.bottom * this.scale);
        canvas.drawBitmap(this.bitmap, null, this.image, this.bitmapPaint);
        // Dims the image above, below, left and right of the window.
        canvas.drawRect(this.image.left, this.image.top, this.image.right, this.shown.top, this.dimPaint);
        canvas.drawRect(this.image.left, this.shown.bottom, this.image.right, this.image.bottom, this.dimPaint);
        canvas.drawRect(this.image.left, this.shown.top, this.shown.left, this.shown.bottom, this.dimPaint);
        canvas.drawRect(this.shown.right, this.shown.top, this.image.right, this.shown.bottom, this.dimPaint);
        canvas.drawRect(this.shown, this.outlinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        fit();
        float x = (event.getX() - this.imageLeft) / this.scale;
        float y = (event.getY() - this.imageTop) / this.scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The corner nearest the touch is grabbed if it is near enough; the opposite
                // corner stays put.
                float grab = CORNER_DP * getResources().getDisplayMetrics().density / this.scale;
                boolean nearLeft = Math.abs(x - this.window.left) < Math.abs(x - this.window.right);
                boolean nearTop = Math.abs(y - this.window.top) < Math.abs(y - this.window.bottom);
                float cornerX = nearLeft ? this.window.left : this.window.right;
                float cornerY = nearTop ? this.window.top : this.window.bottom;
                // Only corners resize here, and nothing zooms; the library also resizes from each
                // edge and can zoom the image.
                if (Math.abs(x - cornerX) <= grab && Math.abs(y - cornerY) <= grab) {
                    this.drag = DRAG_RESIZE;
                    this.anchorX = nearLeft ? this.window.right : this.window.left;
                    this.anchorY = nearTop ? this.window.bottom : this.window.top;
                    this.draggedRight = !nearLeft;
                    this.draggedDown = !nearTop;
                } else if (this.window.contains(x, y)) {
                    this.drag = DRAG_MOVE;
                } else {
                    this.drag = DRAG_NONE;
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.drag == DRAG_MOVE) {
                    moveBy(x - this.lastX, y - this.lastY);
                } else if (this.drag == DRAG_RESIZE) {
                    resizeTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.drag = DRAG_NONE;
                break;
            default:
                break;
        }
        this.lastX = x;
        this.lastY = y;
        invalidate();
        return true;
    }

    /** Moves the window, as far as the image's edges let it. */
    private void moveBy(float dx, float dy) {
        dx = clamp(dx, -this.window.left, this.bitmap.getWidth() - this.window.right);
        dy = clamp(dy, -this.window.top, this.bitmap.getHeight() - this.window.bottom);
        this.window.offset(dx, dy);
    }

    /** Puts the dragged corner at x,y (bitmap), on its side of the anchor and within the image. */
    private void resizeTo(float x, float y) {
        float w = this.bitmap.getWidth();
        float h = this.bitmap.getHeight();
        boolean right = this.draggedRight;
        boolean down = this.draggedDown;
        float min = Math.min(MIN_SIDE_DP * getResources().getDisplayMetrics().density / this.scale, Math.min(w, h));
        // The room from the anchor to the image's edge on the dragged side.
        float roomX = right ? w - this.anchorX : this.anchorX;
        float roomY = down ? h - this.anchorY : this.anchorY;
        float width = clamp(right ? x - this.anchorX : this.anchorX - x, min, roomX);
        float height = clamp(down ? y - this.anchorY : this.anchorY - y, min, roomY);
        if (this.fixedAspectRatio) {
            width = Math.min(Math.max(width, height), Math.min(roomX, roomY));
            height = width;
        }
        float left = right ? this.anchorX : this.anchorX - width;
        float top = down ? this.anchorY : this.anchorY - height;
        this.window.set(left, top, left + width, top + height);
    }

    /** Limits value to low..high; high wins if they cross. */
    private static float clamp(float value, float low, float high) {
        return Math.min(high, Math.max(low, value));
    }
}
