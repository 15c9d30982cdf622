/*
 * Tests the share screen, its rate dialog and the my creations gallery against a real file in
 * Robolectric's external storage. Before each test, savedPicture writes suit.jpg into the Couple
 * Photo Suit folder and sets the statics the screens read. AppPrefs.cachedText gets the path and
 * EditActivity.finalBitmap the image. frameMode is set to 0, and AppPrefs.enabled to false so no
 * rate dialog shows unless a test turns it on. nextIntent pops one recorded start at a time, so
 * checks must follow launch order. rateDialogClick builds a new screen for each visit, so the
 * dialog count in shared preferences moves just as a user's visits would move it.
 */
package jalvorio.couplephotosuit.couple.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.AppPrefs;
import jalvorio.couplephotosuit.couple.photo.Activity.EditActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.My_Creation_Activity;
import jalvorio.couplephotosuit.couple.photo.Activity.OptionActivity;
import jalvorio.couplephotosuit.couple.photo.Activity.ShareActivity;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

/** The share screen with its rate dialog, and my creations. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Both are set by savedPicture before each test.
     */
    File folder;
    File saved;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent nextIntent() {
        return shadowOf(app()).getNextStartedActivity();
    }

    File write(String name, int bytes) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes that many zero bytes: a file with the given extension but no picture data.
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Before
    public void savedPicture() throws Exception {
        folder = new File(Environment.getExternalStorageDirectory(), "Couple Photo Suit");
        folder.mkdirs();
        saved = new File(folder, "suit.jpg");
        // Varied pixels, so the JPEG is over the 1 KB that my creations asks of a picture.
        int[] pixels = new int[80 * 80];
        for (int index = 0; index < pixels.length; index++) {
            pixels[index] = Color.rgb(index * 7, index * 13, index * 31);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 80, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // Quality 100 keeps the file well over the size threshold.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        AppPrefs.cachedText = saved.getPath();
        EditActivity.finalBitmap = bitmap;
        OptionActivity.frameMode = 0;
        // Off, so the rate dialog stays hidden until a test enables it.
        AppPrefs.enabled = false;
    }

    @Test
    public void shareButtonsSendTheSavedFile() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // The screen shows the path taken from AppPrefs.cachedText.
        assertEquals(saved.getPath(), share.pathText.getText().toString());
        share.findViewById(R.id.iv_whatsapp).performClick();
        Intent sent = nextIntent();
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content uri under the app's provider authority, with the folder mapped to saved,
        // rather than a file uri.
        assertEquals("content://jalvorio.couplephotosuit.couple.photo.provider/saved/suit.jpg", stream.toString());
        share.findViewById(R.id.iv_Share_More).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextIntent().getAction());
        // From here an intent no activity can handle throws, so Instagram, which is not installed,
        // gives the toast. Checking is turned off again before the album start.
        shadowOf(app()).checkActivities(true);
        share.findViewById(R.id.iv_instagram).performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
        shadowOf(app()).checkActivities(false);
        share.findViewById(R.id.album_btn).performClick();
        assertEquals(My_Creation_Activity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }

    @Test
    public void progressFrameGoesAwayAtHundred() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Up to 300 ticks of 20 ms, about 6 s, for the frame to hide.
        for (int tick = 0; tick < 300 && share.saveImageFrame.getVisibility() == View.VISIBLE; tick++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The frame hides once the bar has reached 100.
        assertEquals(100, share.progressBar.getProgress());
        assertEquals(View.GONE, share.saveImageFrame.getVisibility());
    }

    /** Opens the share screen, lets 3 s pass and clicks the given rate dialog button, if it shows. */
    static boolean rateDialogClick(int button) {
        // Forgets earlier dialogs, so a dialog from a previous visit is not taken for this one.
        ShadowDialog.reset();
        Robolectric.buildActivity(ShareActivity.class).setup();
        // The dialog is expected within 3 s of opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return true;
    }

    @Test
    public void rateDialogButtonsWriteThePrefsAndRatedVisitsCycle() {
        SharedPreferences prefs = app().getSharedPreferences(app().getPackageName(), 0);
        // With AppPrefs.enabled false, no dialog shows.
        assertFalse(rateDialogClick(R.id.rate));
        AppPrefs.enabled = true;
        assertTrue(rateDialogClick(R.id.nothanks));
        // No thanks leaves the count at 1. Rate then sets isRated, opens a view intent and leaves
        // the count at 2.
        assertEquals(1, prefs.getInt("dialog_count", 0));
        assertTrue(rateDialogClick(R.id.rate));
        assertEquals(Intent.ACTION_VIEW, nextIntent().getAction());
        assertTrue(prefs.getBoolean("isRated", false));
        assertEquals(2, prefs.getInt("dialog_count", 0));
        // Rated: each visit moves the count on, and 5 wraps to 1, whose visit shows the dialog.
        assertFalse(rateDialogClick(R.id.rate));
        assertEquals(3, prefs.getInt("dialog_count", 0));
        // Jumps straight to the wrap point instead of making more visits.
        prefs.edit().putInt("dialog_count", 5).commit();
        assertFalse(rateDialogClick(R.id.rate));
        assertEquals(1, prefs.getInt("dialog_count", 0));
        assertTrue(rateDialogClick(R.id.remindlater));
        // Remind later stores isRated as false (read here with a true default) and leaves the
        // count at 1.
        assertFalse(prefs.getBoolean("isRated", true));
        assertEquals(1, prefs.getInt("dialog_count", 0));
    }

    @Test
    public void myCreationsListsRealPicturesLastListedFirst() throws Exception {
        write("big.png", 2048);
        write("notes.txt", 2048);
        write("broken.jpg", 100);
        write("photo.jpeg", 2048);
        List<String> expected = new ArrayList<>();
        // The expected list is the reverse of the listFiles order, which is the order the screen
        // is checked against.
        for (File file : folder.listFiles()) {
            String name = file.getName();
            // big.png holds only zeros yet is listed, so the filter goes by extension and size
            // rather than by decoding. broken.jpg is too small, and notes.txt has the wrong
            // extension.
            if (Arrays.asList("suit.jpg", "big.png", "photo.jpeg").contains(name)) {
                expected.add(0, file.getPath());
            }
        }
        My_Creation_Activity creations = Robolectric.buildActivity(My_Creation_Activity.class).setup().get();
        assertEquals(expected, My_Creation_Activity.images);
        GridView grid = creations.findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());
        int suitAt = expected.indexOf(saved.getPath());
        // Clicks the position where suit.jpg landed, which opens the full view dialog with its
        // image view.
        grid.performItemClick(null, suitAt, suitAt);
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertTrue(full.findViewById(R.id.iv_image) != null);
        // Back from my creations opens home.
        creations.onBackPressed();
        assertEquals(Splash2Activity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
