/*
 * Drives the erase screen through Robolectric on a generated source bitmap. start() hands the
 * source over through CropActivity.sharedBitmap, builds the activity, idles the looper and then
 * records the fitted scale s. Touches are sent in view pixels, and pixel() maps source coordinates
 * back through s, so the checks do not depend on screen size. One test covers manual and restore
 * strokes with undo, redo and save. The other covers auto erase of a connected region of similar
 * colour, and zoom mode leaving touches to the parent layout.
 */
package jalvorio.couplephotosuit.couple.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalvorio.couplephotosuit.couple.photo.Activity.CropActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.EraseActivity;

@RunWith(RobolectricTestRunner.class)
public class EraseTest {
    /**
     * Two near reds that the auto test expects to be erased together as one region.
     */
    private static final int RED1 = 0xFFC80000;
    private static final int RED2 = 0xFFD20000;
    private EraseActivity activity;
    /** The fitted bitmap's scale from the 200x100 source. */
    private float s;

    /** A white 200x100 source, red at y 20..80: A at x 20..80 (two near reds), B at 100..140. */
    private void start() {
        Bitmap src = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.WHITE);
        for (int y = 20; y < 80; y++) {
            for (int x = 20; x < 140; x++) {
                if (x < 80 || x >= 100) {
                    // Inside A the colour flips every 4 columns (x 20..23 RED1, 24..27 RED2 and so
                    // on), and B is all RED1. The gap at x 80..99 stays white and keeps A apart
                    // from B.
                    src.setPixel(x, y, x < 80 && x / 4 % 2 == 0 ? RED2 : RED1);
                }
            }
        }
        // The erase screen takes its source from this static field, so it must be set before the
        // build.
        CropActivity.sharedBitmap = src;
        activity = Robolectric.buildActivity(EraseActivity.class).setup().get();
        // Runs anything the screen posted during setup before the fitted bitmap is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The ratio of fitted width to source width, so a 400-wide fit gives s = 2.
        s = activity.eraseView.getFinalBitmap().getWidth() / 200f;
    }

    private boolean touch(View view, int action, float x, float y) {
        // Down and up at the same point make a tap. The return value tells whether the view took
        // the event.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(activity.eraseView, MotionEvent.ACTION_DOWN, x, y);
        touch(activity.eraseView, MotionEvent.ACTION_UP, x, y);
    }

    /** The fitted bitmap's pixel at source point x,y. */
    private int pixel(float x, float y) {
        // Truncates after scaling, so with s = 2 source point (10, 10) reads fitted pixel (20,
        // 20).
        return activity.eraseView.getFinalBitmap().getPixel((int) (x * s), (int) (y * s));
    }

    @Test
    public void manualAndRestoreStrokesAtOffsetStepThroughUndoRedoAndSave() {
        start();
        activity.findViewById(R.id.iv_Manual).performClick();
        // The strokes below expect this setting to erase 40 view pixels above the finger, with
        // radius 0 giving the narrowest line.
        activity.offsetSeekBar.setProgress(340);
        activity.radiusSeekBar.setProgress(0);
        // A stroke along source row 10, 40 px below it; the gap between its points is erased too.
        touch(activity.eraseView, MotionEvent.ACTION_DOWN, 10 * s, 10 * s + 40);
        touch(activity.eraseView, MotionEvent.ACTION_MOVE, 190 * s, 10 * s + 40);
        touch(activity.eraseView, MotionEvent.ACTION_UP, 190 * s, 10 * s + 40);
        assertEquals(0, pixel(10, 10));
        assertEquals(0, pixel(100, 10));
        assertEquals(0, pixel(190, 10));
        // 12 fitted pixels below the row is still white, so the erased line is narrower than that.
        assertEquals(Color.WHITE, pixel(100, 10 + 12 / s));

        activity.findViewById(R.id.iv_Restore).performClick();
        // The overlay appears only after posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay fills the parent with a translucent backdrop.
        View overlay = activity.overlayView;
        assertEquals(activity.mainLayout.getHeight(), overlay.getHeight());
        Bitmap backdrop = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(backdrop));
        // Reads near the bottom-left corner. An alpha strictly between 0 and 255 means the
        // backdrop is there but not opaque.
        int alpha = Color.alpha(backdrop.getPixel(5, overlay.getHeight() - 1));
        assertTrue(alpha > 0 && alpha < 255);
        // In restore mode a tap at source (100, 10) brings back white, and (10, 10) stays erased.
        tap(100 * s, 10 * s + 40);
        assertEquals(Color.WHITE, pixel(100, 10));
        assertEquals(0, pixel(10, 10));

        // Undo works backwards: first the restore (100, 10 is erased again), then the stroke (10,
        // 10 is white).
        activity.eraseView.undo();
        assertEquals(0, pixel(100, 10));
        activity.eraseView.undo();
        assertEquals(Color.WHITE, pixel(10, 10));
        activity.eraseView.redo();
        assertEquals(0, pixel(10, 10));
        // A new stroke drops the restore that was undone.
        tap(10 * s, 10 * s + 40);
        // Restore mode is still on, so the tap made (10, 10) white again. This redo has nothing to
        // replay, so (100, 10) stays erased.
        activity.eraseView.redo();
        assertEquals(Color.WHITE, pixel(10, 10));
        assertEquals(0, pixel(100, 10));

        activity.findViewById(R.id.iv_save).performClick();
        // Save hands over the same bitmap object and finishes with RESULT_OK, which is -1.
        assertSame(activity.eraseView.getFinalBitmap(), EraseActivity.resultBitmap);
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoErasesTheConnectedSimilarRegionAndZoomLeavesTouchesToTheParent() {
        start();
        activity.findViewById(R.id.iv_Auto).performClick();
        // The tap below expects this setting to reach 60 view pixels above the finger.
        activity.offsetSeekBar2.setProgress(360);
        // 60 px below area A; the touch point itself is on the white below it.
        tap(50 * s, 50 * s + 60);
        // Both reds of A are gone, so near colours count as one region. B, past the white gap, and
        // the gap itself are untouched.
        assertEquals(0, pixel(22, 50));
        assertEquals(0, pixel(26, 50));
        assertEquals(RED1, pixel(120, 50));
        assertEquals(Color.WHITE, pixel(90, 50));
        // A single undo restores the whole fill, with each red in place.
        activity.eraseView.undo();
        assertEquals(RED1, pixel(22, 50));
        assertEquals(RED2, pixel(26, 50));

        activity.findViewById(R.id.iv_Zoom).performClick();
        // In zoom mode the erase view declines the down event, so the event goes on to the parent.
        assertFalse(touch(activity.eraseView, MotionEvent.ACTION_DOWN, 50 * s, 50 * s));
        touch(activity.mainLayout, MotionEvent.ACTION_DOWN, 10, 10);
        touch(activity.mainLayout, MotionEvent.ACTION_MOVE, 30, 10);
        // A drag from x 10 to x 30 moves the layout by 20, and the bitmap is left as it was.
        assertEquals(20, activity.mainLayout.getTranslationX(), 0f);
        assertEquals(RED1, pixel(22, 50));
    }
}
