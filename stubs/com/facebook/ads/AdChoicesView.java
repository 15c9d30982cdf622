package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Facebook Audience Network stand-in: the AdChoices mark of a native ad; it shows nothing of its own. */
public class AdChoicesView extends FrameLayout {
    /**
     * nativeAd and expandable are ignored.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
