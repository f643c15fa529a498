/*
 * Robolectric tests of the first start. SplashActivity asks for ad consent, stores the answer
 * under "ads" in the default preferences and starts MainActivity; it skips the question for pro
 * users and asks again after SettingsActivity's reset button restarts it. A dialog counts as shown
 * when Robolectric's list of shown dialogs grows. Started activities are read from the
 * application's queue.
 */
package com.obdabex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.Settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the splash asks ad consent once, stores "ads" and opens the main screen; reset asks again. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.resetStores();
    }

    /** Launches the splash from the given intent; returns the consent dialog it showed, or null. */
    private static AlertDialog launch(Intent intent) {
        // The list of shown dialogs keeps earlier dialogs, so only a larger count means this
        // launch showed one.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        TestSupport.idle();
        // Cast to the androidx AlertDialog so that getButton can press the consent buttons.
        return ShadowDialog.getShownDialogs().size() > shown ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private static Intent launcher() {
        // An explicit intent that names the splash.
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    private static String ads() {
        // null until the splash has stored an answer.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("ads", null);
    }

    /** The activity the splash (or settings) started last, checked to be the given class. */
    private static Intent nextStarted(Class<? extends Activity> expected) {
        // Read through the application, because launch returns the dialog and not the activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void consentAskedOnceStoredAndMainOpened() {
        AlertDialog consent = launch(launcher());
        assertNotNull("consent asked on first start", consent);
        // While the dialog waits, nothing has started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("p", ads());
        nextStarted(MainActivity.class);

        // The stored answer makes the second launch skip the dialog and go straight on.
        assertNull("asked once only", launch(launcher()));
        nextStarted(MainActivity.class);
    }

    @Test
    public void proUserSkipsConsent() {
        new PurchasePrefManager(RuntimeEnvironment.getApplication()).setIsProVersion(true);
        assertNull(launch(launcher()));
        // No question was asked, so no answer is stored.
        assertNull(ads());
        nextStarted(MainActivity.class);
    }

    @Test
    public void settingsResetAdsAsksAgain() {
        // Declining stores "n" and still opens the main screen.
        launch(launcher()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertEquals("n", ads());
        nextStarted(MainActivity.class);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.reset_ads_button).performClick();
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // assertEquals covers the whole flag set, so the restart carries exactly these two flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());

        // Launched with the restart intent itself; after the reset the dialog appears again, and
        // accepting it now stores "p".
        AlertDialog again = launch(restart);
        assertNotNull("consent asked again after reset", again);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("p", ads());
        nextStarted(MainActivity.class);
    }
}
