// Stand-in for AdMob (play-services-ads, not served): MobileAds, a plain ad service that needs no start-up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
