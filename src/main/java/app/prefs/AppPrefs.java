/*
 * Holds a few app-wide static values and two helpers that write an int or a boolean into a private
 * preferences file named after the package.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    public static String blogUrl = "http://maker-blog.example/";
    public static String cachedText = null;
    public static boolean enabled = false;

    public static void saveInt(Context context, String name, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putInt(name, value);
        // apply returns at once and writes to disk in the background, while reads in this process
        // see the new value immediately.
        editor.apply();
    }

    public static void saveBoolean(Context context, String name, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.apply();
    }
}
