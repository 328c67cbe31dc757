/*
 * Drives the splash, onboarding and start screens under Robolectric and checks the stored settings
 * that decide whether onboarding appears. Screens are chained by hand: the intent a shadow
 * activity records as started is passed to Robolectric.buildActivity to create the next screen,
 * and a result is handed back with receiveResult. Before each later load the tests clear
 * SettingsStore.preferencesJson, so the load does not begin with the value held from the earlier
 * call.
 */
package br.com.lantato.slideremote;

import static br.com.lantato.slideremote.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.remote.api.Settings;
import app.remote.util.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** First run, onboarding, later launches and the settings they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * The application context, used for string resources and for reading the package-named
     * preferences file directly.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static fields keep their values from one test to the next, so each test begins by
        // clearing them.
        TestSupport.reset();
    }

    /**
     * On a fresh install the splash screen must open onboarding for a result with request code 1;
     * the recorded request is returned so a test can build onboarding from it.
     */
    private IntentForResult launchToOnboarding() {
        IntentForResult started = shadowOf(Robolectric.setupActivity(SplashActivity.class)).getNextStartedActivityForResult();
        assertEquals(OnboardingActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        return started;
    }

    @Test
    public void firstRunShowsOnboardingAndDoneGoesOnToConnect() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The intent the splash screen started is reused to build the onboarding screen itself.
        IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, started.intent).setup().get();
        View screen = onboarding.getWindow().getDecorView();
        assertNotNull(TestSupport.find(screen, app.getString(R.string.onboarding_step1_title)));
        // Two Next clicks move from step one to step three, whose button reads Done.
        click(onboarding, "Next");
        click(onboarding, "Next");
        assertNotNull(TestSupport.find(screen, app.getString(R.string.onboarding_step3_description)));
        click(onboarding, "Done");
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());

        // The OK result is handed to the splash screen by hand, which then opens the start screen
        // with skip set.
        shadowOf(splash).receiveResult(started.intent, Activity.RESULT_OK, null);
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertTrue(start.getBooleanExtra("skip", false));
        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        // With skip set, the start screen moves straight on to the connect screen.
        assertEquals(ConnectActivity.class.getName(), shadowOf(startActivity).getNextStartedActivity().getComponent().getClassName());
        // The next load reads what finishing onboarding stored, which no longer asks for the
        // landing screens.
        SettingsStore.preferencesJson = null;
        assertFalse(SettingsStore.loadSettings(app).isShowLanding());
    }

    @Test
    public void cancelledOnboardingShowsAgainAtNextLaunch() {
        IntentForResult started = launchToOnboarding();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, started.intent).setup().get();
        // Back reports a cancelled result, and the stored settings still ask for onboarding, so
        // after clearing the held JSON a second launch opens it again.
        onboarding.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(onboarding).getResultCode());
        SettingsStore.preferencesJson = null;
        launchToOnboarding();
    }

    @Test
    public void laterLaunchGoesStraightToStart() {
        // A default Settings object has show_landing false, as the last test checks, so saving one
        // marks onboarding as done.
        SettingsStore.saveSettings(app, new Settings());
        SettingsStore.preferencesJson = null;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLoadStoresDefaultsAndSavedSettingsSurviveNewLoad() {
        // Loading with nothing stored yields show_landing true and writes those defaults as JSON
        // under preferencesJSON.
        assertTrue(SettingsStore.loadSettings(app).isShowLanding());
        assertEquals("{\"show_landing\":true}",
                app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("preferencesJSON", null));
        SettingsStore.saveSettings(app, new Settings());
        SettingsStore.preferencesJson = null;
        assertFalse(SettingsStore.loadSettings(app).isShowLanding());
        // Saving null removes the stored string, so reading it back gives null.
        SettingsStore.saveSettings(app, null);
        assertNull(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("preferencesJSON", null));
    }
}
