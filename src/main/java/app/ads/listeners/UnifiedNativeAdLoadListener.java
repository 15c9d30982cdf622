/*
 * Shows each AdMob unified native ad in Splash2Activity's fl_adplaceholder as it arrives. The new
 * ad replaces the activity's nativeAd field, ad_unified is inflated, the activity's
 * populateNativeAdView fills it, and the result replaces whatever the placeholder held.
 */
package app.ads.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import jalvorio.couplephotosuit.couple.photo.R;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

public class UnifiedNativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Splash2Activity activity;

    public UnifiedNativeAdLoadListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
    {
        // The old ad is destroyed before it is replaced, so the activity keeps only the newest
        // one.
        UnifiedNativeAd previousAd = activity.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // With a null parent the root's layout_ attributes are not applied; addView later gives it
        // the FrameLayout's default params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing first keeps exactly one ad view in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
