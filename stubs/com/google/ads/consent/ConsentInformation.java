// Stand-in for the ad consent SDK (com.google.ads.consent, not served): the consent status kept in shared preferences.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private static final String STATUS = "consent_status";
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("com.google.ads.consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        // Each call gives a new object over the same preferences, whereas the SDK keeps one
        // instance.
        return new ConsentInformation(context);
    }

    public void reset() {
        prefs.edit().clear().apply();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString(STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString(STATUS, status.name()).apply();
    }
}
