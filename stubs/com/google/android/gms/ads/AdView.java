// Stand-in for AdMob (play-services-ads, not served): AdView, a plain banner-sized view showing an "Ad" strip once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    /** The strip appears later on the main looper, as a loaded banner does. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getChildCount() > 0) return;
            setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setTextColor(Color.DKGRAY);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        });
    }
}
