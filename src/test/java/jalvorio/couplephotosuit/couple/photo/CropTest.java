/*
 * Exercises CropActivity on a 200x100 bitmap, red left of x 100 and blue right of it, handed over
 * through SuitActivity.pickedBitmap. The first test covers the fixed square window's start, moving
 * and resizing clamped to the image, rotation in 90-degree steps, and saving into
 * CropActivity.sharedBitmap before EraseActivity opens. drag maps bitmap points to view points
 * through scale, left and top, which the first test computes before it calls drag.
 */
package jalvorio.couplephotosuit.couple.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalvorio.couplephotosuit.couple.photo.Activity.CropActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.EraseActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.SuitActivity;

@RunWith(RobolectricTestRunner.class)
public class CropTest {
    /**
     * Set only in the first test; the second test never calls drag.
     */
    private CropImageView view;
    private float scale, left, top;

    /** Drags from one bitmap point to another, through the view's coordinates. */
    private void drag(float fromX, float fromY, float toX, float toY) {
        // The down comes at the start point, and the move and the up both come at the end point,
        // so a single move covers the whole drag.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int a : actions) {
            float x = a == MotionEvent.ACTION_DOWN ? fromX : toX;
            float y = a == MotionEvent.ACTION_DOWN ? fromY : toY;
            // For example, in a 400x400 view scale is 2, left is 0 and top is 100, so bitmap point
            // (100, 50) becomes (200, 200).
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, left + x * scale, top + y * scale, 0));
        }
    }

    /** Opens the real crop screen on a 200x100 bitmap, red left of x 100 and blue right of it. */
    private CropActivity openOnRedBlue() {
        Bitmap src = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                src.setPixel(x, y, Color.BLUE);
            }
        }
        // Handed over through the static field, which is set before the activity is built.
        SuitActivity.pickedBitmap = src;
        return Robolectric.buildActivity(CropActivity.class).setup().get();
    }

    @Test
    public void windowStartsSquareMovesResizesWithinImageAndIsSaved() {
        CropActivity activity = openOnRedBlue();
        view = activity.cropView;
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        // Fit-centre mapping: a 480x800 view gives scale min(2.4, 8) = 2.4, left 0 and top (800 -
        // 240) / 2 = 280.
        scale = Math.min(view.getWidth() / 200f, view.getHeight() / 100f);
        left = (view.getWidth() - 200 * scale) / 2;
        top = (view.getHeight() - 100 * scale) / 2;

        // Fixed: the centred 100x100 square, x 50..150.
        Bitmap crop = view.getCroppedImage();
        assertEquals(100, crop.getWidth());
        assertEquals(100, crop.getHeight());
        // Crop x 49 is image x 99, the last red column, and crop x 50 is image x 100, the first
        // blue one.
        assertEquals(Color.RED, crop.getPixel(49, 50));
        assertEquals(Color.BLUE, crop.getPixel(50, 50));

        // Moving the centre 25 to the right puts the window at x 75..175, so the colour edge at
        // image x 100 falls at crop x 25.
        drag(100, 50, 125, 50);
        assertEquals(Color.RED, view.getCroppedImage().getPixel(24, 50));
        assertEquals(Color.BLUE, view.getCroppedImage().getPixel(25, 50));
        // Dragged far right, it stops at the image's edge: x 100..200.
        drag(100, 50, 400, 80);
        crop = view.getCroppedImage();
        assertEquals(100, crop.getWidth());
        assertEquals(Color.BLUE, crop.getPixel(0, 0));
        // The bottom-right corner dragged in; the top-left one stays, and it stays square.
        drag(200, 100, 160, 70);
        crop = view.getCroppedImage();
        assertEquals(70, crop.getWidth());
        assertEquals(70, crop.getHeight());

        // The view's rotation adds up to 360 rather than wrapping to 0.
        int[] turns = {90, 180, 270, 360};
        for (int degrees : turns) {
            activity.rotateButton.performClick();
            assertEquals(degrees, view.getRotation(), 0f);
        }

        activity.saveButton.performClick();
        // After four turns, a full circle, the saved crop has the same size and pixels as the
        // unturned window.
        assertEquals(70, CropActivity.sharedBitmap.getWidth());
        assertEquals(Color.BLUE, CropActivity.sharedBitmap.getPixel(69, 69));
        assertEquals(EraseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // Not fixed: the window is the whole image.
        view.setFixedAspectRatio(false);
        // With the fixed ratio off, the asserted crop is the whole 200-wide image.
        assertEquals(200, view.getCroppedImage().getWidth());
    }

    /** One turn of 90 degrees: the saved crop is turned too, red above blue. */
    @Test
    public void savedCropIsTurnedLikeTheView() {
        CropActivity activity = openOnRedBlue();
        activity.rotateButton.performClick();
        activity.saveButton.performClick();
        // Unmoved, the window is x 50..150; turned 90 degrees clockwise, its red left half becomes
        // the top and its blue right half the bottom.
        assertEquals(100, CropActivity.sharedBitmap.getWidth());
        assertEquals(Color.RED, CropActivity.sharedBitmap.getPixel(50, 0));
        assertEquals(Color.BLUE, CropActivity.sharedBitmap.getPixel(50, 99));
    }
}
