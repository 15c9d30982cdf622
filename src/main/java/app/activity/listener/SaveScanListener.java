/*
 * Stores the path of each completed media scan in the static AppPrefs.cachedText, so a later scan
 * overwrites the earlier path; the SaveActivity argument is ignored.
 */
package app.activity.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.prefs.AppPrefs;
import jalvorio.couplephotosuit.couple.photo.Activity.SaveActivity;

public class SaveScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    public SaveScanListener(SaveActivity saveActivity) {

    }

    public void onMediaScannerConnected() {
    }

    public void onScanCompleted(String path, Uri uri) {
        AppPrefs.cachedText = path;
    }
}
