/*
 * Keeps three pixel arrays for the bitmap: the untouched original, the working copy that is
 * mirrored into the editable bitmap after each edit, and a snapshot taken at touch down.
 * onTouchEvent turns a touch into brush segments or one flood fill on the working array, then
 * pushes the changed region into the bitmap and redraws. At touch up, endStroke diffs the working
 * array against the snapshot to make a Step. undo and redo move Steps between two stacks and write
 * back their before or after values. setImageBitmap must be called before any of this, and it
 * resets both stacks.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;

/**
 * Erase view of the erase step. It shows an editable copy of its bitmap at 0,0 and edits it by
 * touch, by mode: 0 zoom (touches go to the parent), 1 manual erase, 2 auto erase, 4 restore.
 * Mode 5 makes it the overlay: no bitmap, the parent's size and a translucent backdrop. The edit
 * point is the touch point moved up by the offset. Each touch down..up is one undo step.
 */
public class EraseImageView extends View {
    public static final int MODE_ZOOM = 0;
    public static final int MODE_AUTO = 2;
    public static final int MODE_MANUAL = 1;
    public static final int MODE_RESTORE = 4;
    public static final int MODE_OVERLAY = 5;
    /** Drawn by the overlay beneath the erase view, so erased parts stand out. */
    private static final int BACKDROP_COLOR = 0x80FF0000;

    /** The original's pixels, and the editable bitmap with a copy of its pixels. */
    private int[] originalPixels;
    private Bitmap edited;
    private int[] pixels;
    /** The pixels at touch down, compared at touch up to make the undo step. */
    private int[] strokeStart;

    private int mode;
    private boolean touchEnabled;
    private int offset;
    /**
     * The radius is in bitmap pixels, since the view is measured to the bitmap's size.
     */
    private int radius = 10;
    private int threshold = 10;

    /** Whether a stroke is going on, and its last edit point. */
    private boolean touching;
    private float lastX;
    private float lastY;

    /**
     * Both stacks push and pop at the head, so the most recent step comes off first.
     */
    private final ArrayDeque<Step> undoSteps = new ArrayDeque<>();
    private final ArrayDeque<Step> redoSteps = new ArrayDeque<>();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraseImageView(Context context) {
        super(context);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(2.0f);
        this.outlinePaint.setColor(Color.WHITE);
    }

    /** Keeps the bitmap's pixels as the original and edits an ARGB_8888 copy. Clears undo/redo. */
    public void setImageBitmap(Bitmap bitmap) {
        // The copy is mutable, which setPixels requires, and the caller's bitmap stays unchanged.
        this.edited = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = this.edited.getWidth();
        int h = this.edited.getHeight();
        this.pixels = new int[w * h];
        this.edited.getPixels(this.pixels, 0, w, 0, 0, w, h);
        // Cloned rather than shared, so edits to pixels never reach the values that restore mode
        // copies back.
        this.originalPixels = this.pixels.clone();
        this.undoSteps.clear();
        this.redoSteps.clear();
        // A stroke cut off by a new bitmap is dropped, so endStroke is not run against a snapshot
        // of the old size.
        this.touching = false;
        requestLayout();
        invalidate();
    }

    /** When false, touches are left to the parent (its ZoomTouchListener in zoom mode). */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Switching into or out of overlay mode changes the measured size, hence the new layout.
        requestLayout();
        invalidate();
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** Auto erase takes colours whose channels each differ from the touched one by at most this. */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void undo() {
        if (!this.undoSteps.isEmpty()) {
            Step step = this.undoSteps.pop();
            // The step's before values undo only the pixels that stroke changed; every other pixel
            // stays as it is.
            apply(step.index, step.before);
            this.redoSteps.push(step);
        }
    }

    public void redo() {
        if (!this.redoSteps.isEmpty()) {
            Step step = this.redoSteps.pop();
            apply(step.index, step.after);
            this.undoSteps.push(step);
        }
    }

    public Bitmap getFinalBitmap() {
        return this.edited;
    }

    /** The bitmap's size. The overlay, or a view with no bitmap, takes the parent's offer. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.edited != null && this.mode != MODE_OVERLAY) {
            // The spec is ignored and the view is measured to the bitmap itself, so with the
            // bitmap drawn at 0,0, touch coordinates equal bitmap pixel coordinates.
            setMeasuredDimension(this.edited.getWidth(), this.edited.getHeight());
        } else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.mode == MODE_OVERLAY) {
            canvas.drawColor(BACKDROP_COLOR);
            return;
        }
        if (this.edited == null) {
            return;
        }
        canvas.drawBitmap(this.edited, 0.0f, 0.0f, null);
        // While a brush stroke goes on, a thin circle shows where the edit point is.
        if (this.touching && this.mode != MODE_AUTO) {
            // The circle is drawn at the last edit point, which sits above the finger by the
            // offset.
            canvas.drawCircle(this.lastX, this.lastY, this.radius, this.outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean editing = this.mode == MODE_MANUAL || this.mode == MODE_AUTO || this.mode == MODE_RESTORE;
        if (!this.touchEnabled || !editing || this.edited == null) {
            // Returning false on the down event lets the parent take the whole gesture.
            return false;
        }
        float x = event.getX();
        // For example, with an offset of 60, a touch at y 300 edits row 240.
        float y = event.getY() - this.offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The full snapshot costs one int per pixel and is kept until the stroke ends.
                this.strokeStart = this.pixels.clone();
                this.touching = true;
                if (this.mode == MODE_AUTO) {
                    // Auto erase acts once per touch; later moves only update the last point.
                    fill((int) x, (int) y);
                } else {
                    brush(x, y, x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.touching && this.mode != MODE_AUTO) {
                    // The segment from the last point fills the gap between move events.
                    brush(this.lastX, this.lastY, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.touching) {
                    endStroke();
                }
                break;
            default:
                // Other actions, such as a second pointer, are consumed without moving the last
                // point or redrawing.
                return true;
        }
        this.lastX = x;
        this.lastY = y;
        invalidate();
        return true;
    }

    /**
     * Erases (or, in restore mode, copies the original back into) every pixel within the radius
     * of the segment x0,y0 - x1,y1. A single point is a circle.
     */
    private void brush(float x0, float y0, float x1, float y1) {
        int w = this.edited.getWidth();
        int h = this.edited.getHeight();
        // The box is the segment's bounds grown by the radius and clamped to the bitmap; for
        // radius 10 and the segment 5,5 to 30,5 it spans x 0..40 and y 0..15.
        int left = Math.max(0, (int) Math.floor(Math.min(x0, x1) - this.radius));
        int top = Math.max(0, (int) Math.floor(Math.min(y0, y1) - this.radius));
        int right = Math.min(w - 1, (int) Math.ceil(Math.max(x0, x1) + this.radius));
        int bottom = Math.min(h - 1, (int) Math.ceil(Math.max(y0, y1) + this.radius));
        // A segment wholly off the bitmap gives an empty box: with x0 = x1 = -20 and radius 10,
        // right is -10 while left is 0.
        if (left > right || top > bottom) {
            return;
        }
        float dx = x1 - x0;
        float dy = y1 - y0;
        float lengthSq = dx * dx + dy * dy;
        for (int py = top; py <= bottom; py++) {
            for (int px = left; px <= right; px++) {
                // t is where the nearest point of the segment to the pixel lies, 0 to 1.
                float t = lengthSq == 0 ? 0 : ((px - x0) * dx + (py - y0) * dy) / lengthSq;
                t = Math.max(0.0f, Math.min(1.0f, t));
                float ex = px - (x0 + t * dx);
                float ey = py - (y0 + t * dy);
                // Worked through: with the segment 5,5 to 30,5, pixel 20,12 gives t = 375 / 625 =
                // 0.6, a nearest point of 20,5 and a squared distance of 49, which is inside
                // radius 10.
                if (ex * ex + ey * ey <= this.radius * this.radius) {
                    int i = py * w + px;
                    this.pixels[i] = this.mode == MODE_RESTORE ? this.originalPixels[i] : Color.TRANSPARENT;
                }
            }
        }
        // Only the box is copied: the offset top * w + left and the stride w pick its rows out of
        // the full array.
        this.edited.setPixels(this.pixels, top * w + left, w, left, top, right - left + 1, bottom - top + 1);
    }

    /** Erases the 4-connected region of colours within the threshold of the colour at sx,sy. */
    private void fill(int sx, int sy) {
        int w = this.edited.getWidth();
        int h = this.edited.getHeight();
        if (sx < 0 || sy < 0 || sx >= w || sy >= h) {
            return;
        }
        // The colour is read before anything is erased, and an unseen pixel is still unerased when
        // it is compared, so the region grows by the original colours.
        int target = this.pixels[sy * w + sx];
        boolean[] seen = new boolean[this.pixels.length];
        // Each pixel is pushed once at most, so the stack never outgrows the bitmap.
        int[] stack = new int[this.pixels.length];
        int size = 0;
        // The start pixel is always erased, whatever its colour; only its neighbours are tested.
        stack[size++] = sy * w + sx;
        seen[sy * w + sx] = true;
        while (size > 0) {
            int i = stack[--size];
            this.pixels[i] = Color.TRANSPARENT;
            int x = i % w;
            int y = i / w;
            // A value of -1 marks a missing neighbour at an edge, so a pixel at the end of a row
            // does not reach the start of the next row.
            int[] neighbours = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int n : neighbours) {
                if (n >= 0 && !seen[n] && similar(this.pixels[n], target)) {
                    seen[n] = true;
                    stack[size++] = n;
                }
            }
        }
        // A fill can reach anywhere, so the whole array is written back.
        this.edited.setPixels(this.pixels, 0, w, 0, 0, w, h);
    }

    private boolean similar(int a, int b) {
        // Alpha counts too: with threshold 10, channels that differ by 0, 5, 5 and 8 match, while
        // threshold 0 takes only exact colours.
        return Math.abs(Color.alpha(a) - Color.alpha(b)) <= this.threshold
                && Math.abs(Color.red(a) - Color.red(b)) <= this.threshold
                && Math.abs(Color.green(a) - Color.green(b)) <= this.threshold
                && Math.abs(Color.blue(a) - Color.blue(b)) <= this.threshold;
    }

    /** Records the pixels the stroke changed as one undo step, which clears redo. */
    private void endStroke() {
        this.touching = false;
        // Two passes: the first counts the changed pixels so that the Step's arrays get exactly
        // that length.
        int count = 0;
        for (int i = 0; i < this.pixels.length; i++) {
            if (this.pixels[i] != this.strokeStart[i]) {
                count++;
            }
        }
        // A stroke that changed nothing, such as erasing pixels that were already clear, adds no
        // step and leaves the redo stack intact.
        if (count > 0) {
            Step step = new Step(count);
            int k = 0;
            for (int i = 0; i < this.pixels.length; i++) {
                if (this.pixels[i] != this.strokeStart[i]) {
                    step.index[k] = i;
                    step.before[k] = this.strokeStart[i];
                    step.after[k] = this.pixels[i];
                    k++;
                }
            }
            this.undoSteps.push(step);
            this.redoSteps.clear();
        }
        // The snapshot is released, since it is only needed between down and up.
        this.strokeStart = null;
    }

    private void apply(int[] index, int[] values) {
        for (int k = 0; k < index.length; k++) {
            this.pixels[index[k]] = values[k];
        }
        int w = this.edited.getWidth();
        // The whole array is written back, because a step's indexes may lie anywhere in the
        // bitmap.
        this.edited.setPixels(this.pixels, 0, w, 0, 0, w, this.edited.getHeight());
        invalidate();
    }

    /** The pixels one stroke changed: their indexes, and their values before and after it. */
    private static final class Step {
        final int[] index;
        final int[] before;
        final int[] after;

        Step(int count) {
            this.index = new int[count];
            this.before = new int[count];
            this.after = new int[count];
        }
    }
}
