/*
 * Static fields of SuitActivity, CropActivity, EraseActivity, EditActivity and SaveActivity are
 * nulled here, in two scopes.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

/**
 * The bitmaps the edit screens hand on to each other in static fields. Dropping them lets a new
 * suit start empty.
 */
public final class EditCache {
    /** Drops the bitmaps of the suit being made: the picked, cropped, erased and captured ones. */
    public static void clear() {
        SuitActivity.pickedBitmap = null;
        SuitActivity.capturedBitmap = null;
        CropActivity.sharedBitmap = null;
        EraseActivity.resultBitmap = null;
    }

    /** Drops every handed-on bitmap, the saved results too. */
    public static void reset() {
        // reset builds on clear, then also drops the two saved results.
        clear();
        EditActivity.finalBitmap = null;
        SaveActivity.finalBitmap = null;
    }
}
