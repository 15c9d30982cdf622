/*
 * Shows a grid of the apps from Splash2Activity.keptApps, with an exit button wired to
 * BackActivityClickListener. handleClick builds the exit dialog from the same app list, wires yes
 * to ExitConfirmListener and no to a plain dismiss, starts loading a native ad and shows the
 * dialog without waiting for the ad.
 */
package jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;

import app.ads.listeners.BackActivityClickListener;
import app.ads.listeners.ExitConfirmListener;
import app.ads.listeners.FacebookNativeAdListener;
import app.ui.adapters.AppListAdapter;
import app.ui.adapters.AppStoreAdapter;
import jalvorio.couplephotosuit.couple.photo.R;

/** The exit screen: the maker's apps, and an exit button that asks before the app closes. */
public class BackActivity extends AppCompatActivity {
    public Dialog dialog;
    public NativeAd nativeAd;
    public LinearLayout nativeAdContainer;

    /** Builds and shows the exit dialog: the native ad, the maker's apps, yes and no. */
    public static void handleClick(final BackActivity activity) {
        // Each call makes a new dialog and a new native ad and overwrites both fields, so the no
        // button's listener, which reads activity.dialog, dismisses the latest dialog.
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(R.layout.exit_dialog);
        AppListAdapter apps = new AppListAdapter();
        apps.activity = activity;
        // The dialog's list and the activity's grid each fetch the kept apps separately.
        apps.items = Splash2Activity.keptApps(activity);
        ((ListView) activity.dialog.findViewById(R.id.lv_apps)).setAdapter(apps);
        activity.dialog.findViewById(R.id.btn_yes).setOnClickListener(new ExitConfirmListener(activity));
        activity.dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.dialog.dismiss();
            }
        });
        // The ad loads in the background, and the dialog is shown next, before the ad arrives.
        activity.nativeAd = new NativeAd(activity, activity.getString(R.string.fb_native));
        activity.nativeAd.setAdListener(new FacebookNativeAdListener(activity));
        activity.nativeAd.loadAd();
        activity.dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_back);
        ((GridView) findViewById(R.id.gv_apps)).setAdapter(new AppStoreAdapter(this, Splash2Activity.keptApps(this)));
        findViewById(R.id.btn_exit).setOnClickListener(new BackActivityClickListener(this));
    }
}
