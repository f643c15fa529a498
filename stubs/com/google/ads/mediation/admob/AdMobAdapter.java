// Stand-in for AdMob's com.google.ads.mediation.admob.AdMobAdapter (play-services-ads is not served):
// used only as the key of the non-personalized ads extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
