/*
 * Robolectric tests of SettingsActivity. The notification switch shows and writes
 * NotificationsPrefManager's flag, each link or mail button starts an ACTION_VIEW intent, and
 * share wraps an ACTION_SEND intent in a chooser. Remove-ads with no purchase leaves the pro state
 * unset. Each check launches a fresh activity through setup, and the looper is idled only after
 * the remove-ads click.
 */
package com.obdabex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kyleduo.switchbutton.SwitchButton;
import com.obdabex.recipes.Preferences.NotificationsPrefManager;
import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.Settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the settings screen's notification toggle, links, share and remove-ads (unpaid here). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        TestSupport.resetStores();
    }

    private static SettingsActivity launch() {
        // setup takes the activity through create, start and resume, so its views and listeners
        // are ready; each call gives a separate screen.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void notificationToggleFollowsAndSetsThePreference() {
        // A second manager over the same storage, used to read what the switch wrote.
        NotificationsPrefManager prefs = new NotificationsPrefManager(RuntimeEnvironment.getApplication());
        SwitchButton toggle = launch().findViewById(R.id.notification_toogle);
        // The flag defaults to on when nothing is stored.
        assertTrue("on by default", toggle.isChecked());
        toggle.setChecked(false);
        // Read with no idling, so the switch's listener is expected to write at once.
        assertFalse(prefs.getNotificationPreference());

        // A new screen reads the stored flag, not the default.
        toggle = launch().findViewById(R.id.notification_toogle);
        assertFalse("a new screen shows it off", toggle.isChecked());
        toggle.setChecked(true);
        assertTrue(prefs.getNotificationPreference());
    }

    @Test
    public void linkAndShareButtonsStartTheirIntents() {
        SettingsActivity settings = launch();
        // The Play Store page for this package; the rate button opens it and the share text
        // carries it.
        String store = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
        // Button ids and expected address prefixes, in pairs; ids are Integer and addresses are
        // String, so the loop casts each one.
        Object[] buttonsAndAddresses = {
                R.id.policy_button, settings.getString(R.string.gdpr_privacypolicy),
                R.id.terms_button, settings.getString(R.string.termOfUseURL),
                R.id.facebook_page_button, "https://www.facebook.com/",
                R.id.youtube_button, "https://www.youtube.com/channel/",
                R.id.moreapps_button, "https://play.google.com/store/apps/dev?id=",
                R.id.website_button, "https://app.example",
                R.id.contact_us_button, "mailto:" + settings.getString(R.string.email),
                R.id.submitrecipe_button, "mailto:hi@app.example?subject=Submit%20Recipe",
                R.id.rate_us_button, store};
        for (int i = 0; i < buttonsAndAddresses.length; i += 2) {
            settings.findViewById((Integer) buttonsAndAddresses[i]).performClick();
            // Taking the next started activity removes it from the queue, so each button is
            // checked against its own intent.
            Intent intent = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // A prefix match, so any id or query after the prefix is allowed; the full data string
            // is the failure message.
            assertTrue(intent.getDataString(), intent.getDataString().startsWith((String) buttonsAndAddresses[i + 1]));
        }

        settings.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Exact text, with two spaces before the store address.
        assertEquals("Recipes:  " + store, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void removeAdsWithoutAStoreStaysUnpaid() {
        SettingsActivity settings = launch();
        settings.findViewById(R.id.remove_ads_button).performClick();
        // Lets any posted billing work run before the stored state is read.
        TestSupport.idle();
        PurchasePrefManager purchase = new PurchasePrefManager(settings);
        assertFalse(purchase.isProVersion());
        // "none" is the user id while no purchase has been stored.
        assertEquals("none", purchase.getProUserID());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());
        // No toast was shown at all, so ShadowToast has no latest text.
        assertNull("no purchase reported", ShadowToast.getTextOfLatestToast());
    }
}
