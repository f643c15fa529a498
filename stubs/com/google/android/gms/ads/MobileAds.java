// Stand-in for AdMob's com.google.android.gms.ads.MobileAds (play-services-ads is not served): a plain
// ad service that needs no start-up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
