/*
 * Covers the editor's flow under Robolectric: making a text in TextActivity and receiving it in
 * EditActivity, moving items and toggling their controls in EditActivity and SaveActivity, and
 * saving the capture as a JPEG that is media-scanned and followed by ShareActivity. Each test
 * starts from the 200x100 picture that setUp hands over as SuitActivity.capturedBitmap. tearDown
 * resets the static state the activities share, so one test's choices do not carry into the next.
 */
package jalvorio.couplephotosuit.couple.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPrefs;
import jalvorio.couplephotosuit.couple.photo.Activity.EditActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.EditCache;
import jalvorio.couplephotosuit.couple.photo.Activity.OptionActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.SaveActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.ShareActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.SuitActivity;
import jalvorio.couplephotosuit.couple.photo.Text.TextActivity;

@RunWith(RobolectricTestRunner.class)
public class EditTest {
    /** 200 x 100: red up to x 64, green after. */
    Bitmap picture;

    @Before
    public void setUp() {
        picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 64; x++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        // Set before any activity is built, since the editor takes its picture from this static
        // field.
        SuitActivity.capturedBitmap = picture;
    }

    @After
    public void tearDown() {
        // These statics are set during tests, and resetting them gives each test the same starting
        // values.
        OptionActivity.frameMode = 0;
        EditCache.reset();
        TextActivity.textBitmap = null;
        AppPrefs.cachedText = null;
    }

    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Runs the work posted during creation, such as layout, before the caller looks at the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void textWithFontAndTextureJoinsTheEditor() throws Exception {
        EditActivity edit = open(EditActivity.class);
        edit.findViewById(R.id.btnEditText).performClick();
        // The request is kept so its result can be delivered to the editor later with
        // receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), request.intent.getComponent().getClassName());

        // The started intent is not launched by Robolectric, so TextActivity is built here
        // directly.
        TextActivity text = open(TextActivity.class);
        text.findViewById(R.id.btnTextDone).performClick();
        assertEquals("Please write a text first", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        text.previewText.setText("Hi");
        Typeface before = text.previewText.getTypeface();
        text.findViewById(R.id.btnFont).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView fonts = text.fontDialog.findViewById(R.id.lvFonts);
        // One row per file in assets/fonts; the test expects three.
        assertEquals(3, fonts.getCount());
        // Choosing row 1 is expected to close the dialog and change previewText's typeface.
        fonts.performItemClick(fonts.getChildAt(1), 1, 1);
        assertFalse(text.fontDialog.isShowing());
        assertNotSame(before, text.previewText.getTypeface());
        ((GridView) text.findViewById(R.id.gvTexture)).performItemClick(null, 0, 0);
        assertTrue(text.previewText.getPaint().getShader() instanceof BitmapShader);
        text.findViewById(R.id.btnTextDone).performClick();
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());

        // The letters are filled with the texture's pixels.
        Bitmap made = TextActivity.textBitmap;
        // This assumes texture1.png is the first texture listed, the one picked at position 0
        // above.
        int textureColor = BitmapFactory.decodeStream(text.getAssets().open("texture/texture1.png")).getPixel(0, 0);
        boolean textured = false;
        for (int y = 0; y < made.getHeight() && !textured; y++) {
            for (int x = 0; x < made.getWidth() && !textured; x++) {
                // The !textured conditions end both loops at the first pixel that matches.
                textured = made.getPixel(x, y) == textureColor;
            }
        }
        assertTrue(textured);

        // No result intent is needed, since the text bitmap travels in TextActivity.textBitmap.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, null);
        // Child 0 holds the picture and child 1 the new text item, a group whose first child is
        // the image.
        assertEquals(2, edit.editorView.getChildCount());
        ImageView image = (ImageView) ((ViewGroup) edit.editorView.getChildAt(1)).getChildAt(0);
        assertEquals(made, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void itemsMoveAndTheirControlsHideShowAndRemove() {
        EditActivity edit = open(EditActivity.class);
        View item = edit.editorView.addItem(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        // The editor takes the picture's shape: 2:1.
        assertEquals(2 * edit.editorView.getHeight(), edit.editorView.getWidth());
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The down at (10, 10) and the move to (40, 25) make a delta of 30 and 15, which the
        // item's translations are expected to match.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 25, 0));
        assertEquals(30f, item.getTranslationX(), 0.01f);
        assertEquals(15f, item.getTranslationY(), 0.01f);

        View control = edit.editorView.controls.get(0);
        // Hiding makes the control INVISIBLE, a click on the editor shows it again, and a click on
        // the control removes its item, leaving one child.
        edit.editorView.setControlItemsHidden(true);
        assertEquals(View.INVISIBLE, control.getVisibility());
        edit.editorView.performClick();
        assertEquals(View.VISIBLE, control.getVisibility());
        control.performClick();
        assertEquals(1, edit.editorView.getChildCount());

        // With frameMode 1, SaveActivity's editor is expected to show hidden controls again on
        // click, just like EditActivity's.
        OptionActivity.frameMode = 1;
        SaveActivity save = open(SaveActivity.class);
        save.editorView.addItem(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        save.editorView.setControlItemsHidden(true);
        save.editorView.performClick();
        assertEquals(View.VISIBLE, save.editorView.controls.get(0).getVisibility());
    }

    @Test
    public void saveWritesThePictureScansItAndOpensShare() throws Exception {
        EditActivity edit = open(EditActivity.class);
        // A clear item: only its control could show in the capture.
        edit.editorView.addItem(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // Six seconds on the looper clock run the editor's delayed work, after which the ad is
        // expected to be closed and an interstitial loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(edit.adClosed);
        assertTrue(edit.adMobInterstitialAd.isLoaded());
        edit.findViewById(R.id.btnEditSave).performClick();
        // Saving is expected to show the loaded interstitial, after which it no longer counts as
        // loaded.
        assertFalse(edit.adMobInterstitialAd.isLoaded());
        String first = checkSaved(edit, EditActivity.finalBitmap);

        OptionActivity.frameMode = 1;
        SaveActivity save = open(SaveActivity.class);
        save.findViewById(R.id.btnEditSave).performClick();
        // The two saves are expected to write different paths, so the second does not overwrite
        // the first.
        assertNotEquals(first, checkSaved(save, SaveActivity.finalBitmap));
    }

    String checkSaved(Activity activity, Bitmap captured) throws Exception {
        // The save leaves its file path in AppPrefs.cachedText.
        String path = AppPrefs.cachedText;
        File file = new File(path);
        assertEquals("Couple Photo Suit", file.getParentFile().getName());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        // The in-memory capture may differ by at most 2 per channel; the JPEG read back, which is
        // lossy, may differ by up to 8.
        assertPicture(captured, 2);
        byte[] jpeg = Files.readAllBytes(file.toPath());
        // Bytes are signed, so & 255 turns them into 0..255; 0xFF 0xD8 is the JPEG start-of-image
        // marker.
        assertEquals(0xFFD8, (jpeg[0] & 255) << 8 | jpeg[1] & 255);
        assertPicture(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), 8);
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return path;
    }

    void assertPicture(Bitmap bitmap, int tolerance) {
        assertEquals(200, bitmap.getWidth());
        assertEquals(100, bitmap.getHeight());
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 200; x++) {
                // Skips x 61..67, where the red-to-green edge at x 64 may blur in the capture or
                // the JPEG.
                if (Math.abs(x - 64) < 4) {
                    continue;
                }
                int a = bitmap.getPixel(x, y);
                int b = picture.getPixel(x, y);
                // Shifts of 0, 8, 16 and 24 compare blue, green, red and alpha in turn.
                for (int shift = 0; shift < 32; shift += 8) {
                    // The message gives "x,y" of the first pixel that differs too much.
                    assertTrue(x + "," + y, Math.abs((a >> shift & 255) - (b >> shift & 255)) <= tolerance);
                }
            }
        }
    }
}
