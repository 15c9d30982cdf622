/*
 * Shows the finished picture, lets the user send it to one named app or to a system chooser, and
 * opens the album screen. onCreate creates an interstitial ad and requests its first load, then
 * starts ShareProgressTask on a background thread. It fills the preview from EditActivity or
 * SaveActivity according to OptionActivity.frameMode and routes every button to onClick. A counter
 * read from shared preferences decides whether ShareFinishTask is posted three seconds later, and
 * once the isRated flag is set that counter moves around 1..5. showRateDialog and openPlayStore
 * drive a rating prompt whose buttons update the same counter and flag.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.activity.listener.ShareFinishTask;
import app.activity.listener.ShareProgressTask;
import app.activity.listener.ShareCallback;
import app.prefs.AppPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import jalvorio.couplephotosuit.couple.photo.R;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so every instance sees the same value. onCreate loads it from the dialog_count
     * preference with a default of 1, and the rate button in showRateDialog increments it.
     */
    public static int dialogCount = 0;
    public ImageView albumButton;
    public ProgressBar progressBar;
    public int counter = 0;
    public Handler handler = new Handler();
    public String tag = "Shareactiity";
    public FrameLayout saveImageFrame;
    public InterstitialAd interstitialAd;
    public ImageView finalImage;
    public ImageView whatsappButton;
    public ImageView facebookButton;
    public ImageView instagramButton;
    public ImageView hikeButton;
    public ImageView shareMoreButton;
    public TextView pathText;

    /**
     * Static and taking the activity as a parameter, so it can be called from outside;
     * interstitialAd must already exist, as onCreate ensures before its first call, or this throws
     * NullPointerException.
     */
    public static void loadAd(ShareActivity shareActivity) {
        AdRequest request = new AdRequest.Builder().build();
        shareActivity.interstitialAd.loadAd(request);
    }

    @Override
    public void onClick(View view) {
        // The base share intent is built before the switch on every click. Each click therefore
        // resolves a content URI for the file at AppPrefs.cachedText through the app's
        // FileProvider authority, even for the album and preview clicks that never use it.
        Intent intentTemp = new Intent(Intent.ACTION_SEND);
        intentTemp.setType("image/*");
        intentTemp.putExtra(Intent.EXTRA_TEXT, "Couple Photo Suit" + " Created By : " + "https://play.google.com/store/apps/details?id=jalvorio.couplephotosuit.couple.photo&hl=en");
        intentTemp.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "jalvorio.couplephotosuit.couple.photo.provider", new File(AppPrefs.cachedText)));
        String message = "";
        switch (view.getId()) {
            case R.id.album_btn:
                startActivity(new Intent(this, My_Creation_Activity.class));
                // The album screen starts first. The interstitial is shown only if it exists and
                // its isLoaded() check passes, and then this screen closes.
                InterstitialAd ad = this.interstitialAd;
                if (ad != null && ad.isLoaded()) {
                    this.interstitialAd.show();
                }
                finish();
                return;
            case R.id.iv_Hike:
                message = "Hike doesn't installed";
                // Setting a package limits the intent to that one app, so startActivity throws
                // ActivityNotFoundException when it is missing; the catch turns that into a toast.
                // The same pattern repeats for the other three app buttons.
                try {
                    intentTemp.setPackage("com.bsb.hike");
                    startActivity(intentTemp);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_Share_More:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, "Couple Photo Suit" + " Create By : " + "https://play.google.com/store/apps/details?id=jalvorio.couplephotosuit.couple.photo&hl=en");
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "jalvorio.couplephotosuit.couple.photo.provider", new File(AppPrefs.cachedText)));
                startActivity(Intent.createChooser(intent, "Share Image using"));
                return;
            case R.id.iv_facebook:
                message = "Facebook doesn't installed";
                try {
                    intentTemp.setPackage("com.facebook.katana");
                    startActivity(intentTemp);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_instagram:
                message = "Instagram doesn't installed";
                try {
                    intentTemp.setPackage("com.instagram.android");
                    startActivity(intentTemp);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_whatsapp:
                message = "WhatsApp doesn't installed";
                try {
                    intentTemp.setPackage("com.whatsapp");
                    startActivity(intentTemp);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    return;
                }
            // Clicks on the preview image land here and do nothing.
            default:
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        // The ad is created, given its unit id and listener, and asked to load before any view
        // lookup, so it has time to load before the album button checks isLoaded().
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        this.interstitialAd.setAdListener(new ShareCallback(this));
        loadAd(this);
        this.progressBar = findViewById(R.id.progressBar);
        this.saveImageFrame = findViewById(R.id.saveimageframe);
        // Started only after progressBar and saveImageFrame are looked up, so those fields are
        // already set when the task begins on its own thread.
        new Thread(new ShareProgressTask(this)).start();
        this.pathText = findViewById(R.id.ic_path);
        // Shows the same path that onClick shares.
        this.pathText.setText(AppPrefs.cachedText);
        this.finalImage = findViewById(R.id.ivFinalImage);
        // frameMode 0 previews EditActivity.finalBitmap and 1 previews SaveActivity.finalBitmap;
        // any other value leaves the preview empty.
        if (OptionActivity.frameMode == 0) {
            this.finalImage.setImageBitmap(EditActivity.finalBitmap);
        }
        if (OptionActivity.frameMode == 1) {
            this.finalImage.setImageBitmap(SaveActivity.finalBitmap);
        }
        this.finalImage.setOnClickListener(this);
        this.whatsappButton = findViewById(R.id.iv_whatsapp);
        this.whatsappButton.setOnClickListener(this);
        this.facebookButton = findViewById(R.id.iv_facebook);
        this.facebookButton.setOnClickListener(this);
        this.instagramButton = findViewById(R.id.iv_instagram);
        this.instagramButton.setOnClickListener(this);
        this.hikeButton = findViewById(R.id.iv_Hike);
        this.hikeButton.setOnClickListener(this);
        this.shareMoreButton = findViewById(R.id.iv_Share_More);
        this.shareMoreButton.setOnClickListener(this);
        this.albumButton = findViewById(R.id.album_btn);
        this.albumButton.setOnClickListener(this);
        // The default of 1 treats a first run as due for the delayed task.
        dialogCount = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("dialog_count", 1);
        Log.d(this.tag, "onCreate: pref" + dialogCount);
        // isFinishing keeps the task from being posted for an activity that is already closing.
        // The new Handler uses this thread's looper, so the task runs on it 3000 ms later.
        if (dialogCount == 1 && !isFinishing()) {
            Log.d(this.tag, "onCreate: pref");
            new Handler().postDelayed(new ShareFinishTask(this), 3000L);
        }
        // Once rated, the counter cycles through 1..5
        if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("isRated", false)) {
            // For example, a stored 5 becomes 6, wraps to 1, and 1 is saved, so the next visit
            // passes the dialogCount == 1 check again. The check above has already used the value
            // as read, before this increment.
            dialogCount++;
            if (dialogCount == 6) {
                dialogCount = 1;
            }
            AppPrefs.saveInt(this, "dialog_count", dialogCount);
        }
        this.albumButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Splash2Activity and closes this screen, instead of returning to the
        // previous one.
        startActivity(new Intent(this, Splash2Activity.class));
        finish();
    }

    public void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalvorio.couplephotosuit.couple.photo&hl=en"));
        // NEW_TASK with CLEAR_TASK opens the store page in a fresh task, clearing whatever task
        // that activity would join.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a full-screen rating prompt with three choices. setCancelable(false) blocks both back
     * and outside touches, so only the buttons close it.
     */
    public void showRateDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.primarytranns);
        // The window takes the full display width and height.
        dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        dialog.setContentView(R.layout.rate_dialog);
        TextView rateButton = dialog.findViewById(R.id.rate);
        TextView remindLaterButton = dialog.findViewById(R.id.remindlater);
        TextView noThanksButton = dialog.findViewById(R.id.nothanks);
        dialog.findViewById(R.id.img).setAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rate opens the store, increments the shared counter, and saves it together with
                // isRated true, which makes onCreate cycle the counter on later visits.
                ShareActivity.this.openPlayStore();
                ShareActivity.dialogCount++;
                AppPrefs.saveInt(ShareActivity.this, "dialog_count", ShareActivity.dialogCount);
                AppPrefs.saveBoolean(ShareActivity.this, "isRated", true);
                dialog.dismiss();
            }
        });
        remindLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remind later sets AppPrefs.enabled and resets the counter to 1 with isRated
                // false, so onCreate's dialogCount == 1 check passes on the next visit.
                AppPrefs.enabled = true;
                AppPrefs.saveBoolean(ShareActivity.this, "isRated", false);
                AppPrefs.saveInt(ShareActivity.this, "dialog_count", 1);
                dialog.cancel();
            }
        });
        noThanksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No thanks does the same reset but leaves AppPrefs.enabled unchanged.
                AppPrefs.saveBoolean(ShareActivity.this, "isRated", false);
                AppPrefs.saveInt(ShareActivity.this, "dialog_count", 1);
                dialog.cancel();
            }
        });
        // The dialog is built on every call but shown only while AppPrefs.enabled is true.
        if (AppPrefs.enabled) {
            dialog.show();
        }
    }
}
