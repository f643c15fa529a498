/*
 * Decides at start whether to ask for ad consent. Only a free user whose consent status is still
 * UNKNOWN sees the dialog; every other case goes straight on. Either button records the answer
 * twice, as the ConsentInformation status and as the "ads" preference MainActivity reads. Only
 * after that does it open the main screen and finish this one.
 */
package com.obdabex.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.databinding.ActivitySplashBinding;

/**
 * Launcher. Free users are asked once for ad consent, kept in ConsentInformation and as the
 * default preference "ads" ("p" personalized, "n" non-personalized); then the main screen opens.
 */
public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        boolean proVersion = new PurchasePrefManager(this).isProVersion();
        if (!proVersion && ConsentInformation.getInstance(this).getConsentStatus() == ConsentStatus.UNKNOWN) {
            askConsent();
        } else {
            openMain();
        }
    }

    private void askConsent() {
        // setCancelable(false) means the dialog closes only through one of its two buttons, so
        // back cannot skip the choice.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(Html.fromHtml("We show ads to keep this app free. May our ad partners use your data to show ads "
                        + "that suit you? You can change this later in Settings. <a href=\""
                        + getString(R.string.gdpr_privacypolicy) + "\">Privacy policy</a>"))
                .setCancelable(false)
                .setPositiveButton("Personalized ads", (d, which) -> saveConsent(ConsentStatus.PERSONALIZED, "p"))
                .setNegativeButton("Non-personalized ads", (d, which) -> saveConsent(ConsentStatus.NON_PERSONALIZED, "n"))
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void saveConsent(ConsentStatus status, String ads) {
        ConsentInformation.getInstance(this).setConsentStatus(status);
        // apply() writes to disk later, but the in-memory value changes at once, so the main
        // screen reads "p" or "n".
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("ads", ads).apply();
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the splash, so going back from the main screen does not return here.
        finish();
    }
}
