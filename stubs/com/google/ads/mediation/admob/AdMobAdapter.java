// Stand-in for AdMob (play-services-ads, not served): AdMobAdapter, used only as the key of ad extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
