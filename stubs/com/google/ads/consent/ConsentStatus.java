// Stand-in for the ad consent SDK (com.google.ads.consent, not served): ConsentStatus.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
