/*
 * Builds the home screen: onCreate starts loading an interstitial and a native ad, fills a grid of
 * other apps from the list kept in preferences, and then fetches a fresh list on a background
 * thread. The three lists storeLinks, iconUrls and names are shared by reference with
 * SplashAppAdapter, so showApps refills them in place and notifies the adapter. fetchApps only
 * writes preferences and then hands the redraw back to the UI thread. The start button shows the
 * interstitial when one is loaded and otherwise moves on through continueAfterAd.
 */
package jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import app.ads.listeners.NativeAdFailedListener;
import app.ads.listeners.SplashAdListener;
import app.ads.listeners.UnifiedNativeAdLoadListener;
import app.model.ShareItem;
import app.prefs.AppPrefs;
import app.prefs.PrefManager;
import app.ui.adapters.SplashAppAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import jalvorio.couplephotosuit.couple.photo.Activity.OptionActivity;
import jalvorio.couplephotosuit.couple.photo.R;

/**
 * The home screen: a native ad, the start button and the maker's other apps. The apps list comes
 * from the maker's server at AppPrefs.blogUrl and is kept, so a start without the server still
 * shows the last list.
 */
public class Splash2Activity extends AppCompatActivity {
    /** The preference that keeps the last apps list, as the server sent it. */
    public static final String APPS_KEY = "apps";
    public UnifiedNativeAd nativeAd;
    public InterstitialAd interstitialAd;
    public SplashAppAdapter appAdapter;
    /**
     * The three lists are index-aligned: entry i of each describes the same app. The adapter holds
     * these very list objects, so they must be cleared and refilled rather than reassigned.
     */
    public ArrayList<String> storeLinks = new ArrayList<>();
    public ArrayList<String> iconUrls = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();

    /** Opens the options screen, after the interstitial closes or straight away when none loaded. */
    public static void continueAfterAd(Splash2Activity activity) {
        // This activity is not finished here, so going back from OptionActivity returns to it.
        activity.startActivity(new Intent(activity, OptionActivity.class));
    }

    /**
     * The kept apps list: each entry's icon URL, name and store link as ShareItem's code, label and
     * link. Nothing kept, or a list that doesn't parse, gives no apps.
     */
    public static ArrayList<ShareItem> keptApps(Context context) {
        ArrayList<ShareItem> apps = new ArrayList<>();
        try {
            // The catch sits outside the loop, so one bad entry stops the loop at that point.
            JSONArray list = new JSONArray(PrefManager.getInstance(context).getString(APPS_KEY));
            for (int index = 0; index < list.length(); index++) {
                JSONObject app = list.getJSONObject(index);
                // An entry without icon, name or link ends the loop; entries read before it are
                // still returned, and those after it are not. The constructor order is icon URL,
                // name, link, and showApps reads them back as iconUrl, name and link.
                apps.add(new ShareItem(app.getString("icon"), app.getString("name"), app.getString("link")));
            }
        } catch (JSONException e) {
            Log.e("Splash2Activity", "no apps list: " + e.getMessage());
        }
        return apps;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash2);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        this.interstitialAd.setAdListener(new SplashAdListener(this));
        // Loading starts here so the ad may be ready when start is tapped; until then isLoaded is
        // false and the tap skips the ad.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The load listener and the failure listener are both given this activity to act on.
        new AdLoader(this, getString(R.string.AdMob_NativeAd), new UnifiedNativeAdLoadListener(this),
                new NativeAdFailedListener(this)).loadAd(new AdRequest.Builder().build());
        // The adapter must exist before showApps, which calls notifyDataSetChanged on it; it is
        // built on the still-empty lists.
        this.appAdapter = new SplashAppAdapter(this, this.storeLinks, this.iconUrls, this.names);
        ((GridView) findViewById(R.id.gv_apps)).setAdapter(this.appAdapter);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded interstitial goes on through SplashAdListener once it is closed.
                if (Splash2Activity.this.interstitialAd.isLoaded()) {
                    Splash2Activity.this.interstitialAd.show();
                } else {
                    continueAfterAd(Splash2Activity.this);
                }
            }
        });
        // Fills the grid at once from the last kept list, so it shows even without a network;
        // fetchApps redraws it when the server answers.
        showApps();
        fetchApps();
    }

    /** Reads the apps list from the server in the background, keeps it, then shows the kept list. */
    public final void fetchApps() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network read runs on this thread because Android refuses network access on
                // the main thread.
                try (InputStream in = new URL(AppPrefs.blogUrl).openStream()) {
                    // The \A delimiter makes next() return the whole stream as one token. An empty
                    // response throws NoSuchElementException, which the RuntimeException branch
                    // below catches.
                    String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    // Only a list that parses replaces the kept one.
                    new JSONArray(json);
                    // The raw server text is what gets stored, exactly as received; keptApps
                    // parses it again on every showApps.
                    PrefManager.getInstance(Splash2Activity.this).putString(APPS_KEY, json);
                } catch (IOException | JSONException | RuntimeException e) {
                    Log.e("Splash2Activity", "apps list not fetched: " + e);
                }
                // This runs whether the fetch succeeded or failed, so the grid is always redrawn
                // from preferences. showApps touches the adapter and must therefore run on the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showApps();
                    }
                });
            }
        }).start();
    }

    public final void showApps() {
        // Clearing first keeps the second call, after the fetch, from appending a duplicate of
        // every app.
        this.storeLinks.clear();
        this.iconUrls.clear();
        this.names.clear();
        for (ShareItem app : keptApps(this)) {
            this.storeLinks.add(app.link);
            this.iconUrls.add(app.iconUrl);
            this.names.add(app.name);
        }
        this.appAdapter.notifyDataSetChanged();
    }

    /**
     * Only binds the ad to the view; no headline, image or other asset views are set here.
     */
    public void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setNativeAd(ad);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen directly; BackActivity opens over
        // it instead.
        startActivity(new Intent(this, BackActivity.class));
    }
}
