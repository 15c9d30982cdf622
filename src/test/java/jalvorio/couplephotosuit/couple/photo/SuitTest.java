/*
 * Tests the frames grid, the suit screen that places two picked photos in a frame, the
 * trimTransparent helper, and ZoomTouchListener's drag and pinch. Screens pass data through
 * statics. FrameActivity.selectedBitmap carries the chosen frame, SuitActivity.pickedBitmap the
 * picked photo, EraseActivity.resultBitmap what comes back, and SuitActivity.capturedBitmap the
 * saved capture. OptionActivity.frameMode decides where save goes, and the @After resets it to 0.
 * pick walks one photo through the gallery, crop and result intents in the order the screen
 * expects. touch builds events with several pointers for the listener.
 */
package jalvorio.couplephotosuit.couple.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.touch.ZoomTouchListener;
import jalvorio.couplephotosuit.couple.photo.Activity.CropActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.EditActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.EraseActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.FrameActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.OptionActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.SaveActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.SuitActivity;

/** Frames grid, the suit screen and the touch that moves and zooms its photos. */
@RunWith(RobolectricTestRunner.class)
public class SuitTest {
    static Bitmap asset(String path) throws Exception {
        // Decodes a packaged asset so that shown bitmaps can be compared pixel by pixel with
        // sameAs.
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(path));
    }

    static void tapItem(RecyclerView list, int position) {
        // The recycler lays out its rows on the looper. Before that, no view holder exists for the
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Bitmap shown(ImageView view) {
        // Expects a BitmapDrawable; any other drawable throws ClassCastException here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @After
    public void frameModeBack() {
        OptionActivity.frameMode = 0;
    }

    @Test
    public void frameGridTapOpensSuitWithThatFrame() throws Exception {
        OptionActivity.frameMode = 1;
        FrameActivity frames = Robolectric.buildActivity(FrameActivity.class).setup().get();
        // Frame mode 1 offers two frames, and tapping index 1 selects bgframe2.
        assertEquals(2, frames.recyclerView.getAdapter().getItemCount());
        tapItem(frames.recyclerView, 1);
        assertEquals(SuitActivity.class.getName(), shadowOf(frames).getNextStartedActivity().getComponent().getClassName());
        assertTrue(FrameActivity.selectedBitmap.sameAs(asset("bgframe/bgframe2.png")));
    }

    /** Picks a photo for one slot and brings it back through crop (and erase) as the program does. */
    static void pick(SuitActivity suit, int button, int expectedRequest, Bitmap erased) {
        ShadowActivity shadow = shadowOf(suit);
        suit.findViewById(button).performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // -1 is RESULT_OK. The screen then asks crop with a request code for each slot: 6 for the
        // first, 7 for the second.
        shadow.receiveResult(picker, -1, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(expectedRequest, crop.requestCode);
        // The picked photo reaches crop through this static, which is set before crop starts.
        assertNotNull(SuitActivity.pickedBitmap);
        // Set before the crop result arrives, so the screen puts this bitmap in the slot.
        EraseActivity.resultBitmap = erased;
        // The crop result carries no data, so the slot's image comes from
        // EraseActivity.resultBitmap.
        shadow.receiveResult(crop.intent, -1, null);
    }

    @Test
    public void suitTakesFramesPhotosAndSavesTheCapture() throws Exception {
        FrameActivity.selectedBitmap = asset("frame/frame1.png");
        SuitActivity suit = Robolectric.buildActivity(SuitActivity.class).setup().get();
        assertTrue(shown(suit.frameImage).sameAs(FrameActivity.selectedBitmap));
        // The frames strip shows the tapped frame.
        tapItem(suit.findViewById(R.id.hl_background), 2);
        assertTrue(shown(suit.frameImage).sameAs(asset("frame/frame3.png")));

        suit.findViewById(R.id.save).performClick();
        // Saving with no photos shows a toast and starts nothing.
        assertEquals("First Select Image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(suit).getNextStartedActivity());

        Bitmap red = solid(Color.RED);
        Bitmap blue = solid(Color.BLUE);
        pick(suit, R.id.gllary1, 6, red);
        pick(suit, R.id.gllary2, 7, blue);
        // Compares by identity: the slot shows the very bitmap that was returned.
        assertTrue(shown(suit.selectedImage1) == red);
        assertTrue(shown(suit.selectedImage2) == blue);

        suit.findViewById(R.id.save).performClick();
        assertEquals(EditActivity.class.getName(), shadowOf(suit).getNextStartedActivity().getComponent().getClassName());
        Bitmap captured = SuitActivity.capturedBitmap;
        int[] origin = new int[2];
        suit.selectedImage1.getLocationInWindow(origin);
        int[] frame = new int[2];
        suit.mainFrame.getLocationInWindow(frame);
        // The capture holds the first photo where its slot is.
        int redAt = captured.getPixel(origin[0] - frame[0] + suit.selectedImage1.getWidth() / 2, captured.getHeight() / 2);
        assertEquals(Color.RED, redAt);

        // Frame mode 1 sends save to SaveActivity instead of EditActivity.
        OptionActivity.frameMode = 1;
        suit.findViewById(R.id.save).performClick();
        assertEquals(SaveActivity.class.getName(), shadowOf(suit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trimTransparentKeepsTheVisibleBounds() {
        SuitActivity suit = Robolectric.buildActivity(SuitActivity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A bitmap with nothing visible trims to null.
        assertNull(suit.trimTransparent(bitmap));
        bitmap.setPixel(3, 4, Color.RED);
        bitmap.setPixel(5, 2, Color.BLUE);
        // The visible bounds are x 3..5 and y 2..4, so 3 by 3. Blue at (5, 2) lands at (2, 0), and
        // red at (3, 4) at (0, 2).
        Bitmap trimmed = suit.trimTransparent(bitmap);
        assertEquals(3, trimmed.getWidth());
        assertEquals(3, trimmed.getHeight());
        assertEquals(Color.BLUE, trimmed.getPixel(2, 0));
        assertEquals(Color.RED, trimmed.getPixel(0, 2));
    }

    static MotionEvent touch(int action, float... xy) {
        // Takes an x, y pair per pointer. Pointer ids are the pair indices.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int index = 0; index < count; index++) {
            properties[index] = new MotionEvent.PointerProperties();
            properties[index].id = index;
            coords[index] = new MotionEvent.PointerCoords();
            coords[index].x = xy[2 * index];
            coords[index].y = xy[2 * index + 1];
        }
        // The trailing arguments are meta state 0, button state 0, precision 1 and 1, device 0,
        // edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void oneFingerMovesTwoFingersZoom() {
        View view = new View(RuntimeEnvironment.getApplication());
        ZoomTouchListener listener = new ZoomTouchListener();
        listener.onTouch(view, touch(MotionEvent.ACTION_DOWN, 10, 10));
        // With one finger, translation follows the move delta: (30 - 10, 50 - 10) = (20, 40).
        listener.onTouch(view, touch(MotionEvent.ACTION_MOVE, 30, 50));
        assertEquals(20f, view.getTranslationX(), 0.01f);
        assertEquals(40f, view.getTranslationY(), 0.01f);
        // A second pointer goes down at index 1, 100 px to the right of the first.
        listener.onTouch(view, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 50, 130, 50));
        // The distance grows from 100 to 200 while the first finger stays still, giving scale 2
        // and leaving translation at 20.
        listener.onTouch(view, touch(MotionEvent.ACTION_MOVE, 30, 50, 230, 50));
        assertEquals(2f, view.getScaleX(), 0.01f);
        assertEquals(2f, view.getScaleY(), 0.01f);
        assertEquals(20f, view.getTranslationX(), 0.01f);
    }
}
