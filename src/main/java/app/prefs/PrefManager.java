/*
 * Reads and writes strings in a private preferences file named by the app_name string resource,
 * through one shared static instance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import jalvorio.couplephotosuit.couple.photo.R;

public class PrefManager {

    public static Context appContext = null;
    public static String prefsName=null;

    /**
     * Every call replaces the static context and file name, even when the instance already exists.
     */
    public static PrefManager getInstance(Context context) {
        appContext = context;
        prefsName = appContext.getString(R.string.app_name);
        if (instance == null) {
            instance = new PrefManager();
        }
        return instance;
    }

    public static PrefManager instance = null;

    public String getString(String name) {

        if (appContext != null) {
            // A missing key and a null context both give an empty string.
            return appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(name, "");
        }
        return "";
    }

    public void putString(String name, String value) {
        SharedPreferences.Editor editor = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        // commit writes synchronously and blocks until the file is written, and its boolean result
        // is not checked.
        editor.commit();
    }


}
