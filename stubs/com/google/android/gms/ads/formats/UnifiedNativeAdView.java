// Stand-in for AdMob's com.google.android.gms.ads.formats.UnifiedNativeAdView (play-services-ads is
// not served): a plain container for the unified_ad layout.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
