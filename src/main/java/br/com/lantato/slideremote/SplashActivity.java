/*
 * Startup routing: reads the saved Settings, then either starts onboarding through C with
 * OnboardingActivity or goes straight to StartActivity and finishes. When a result for request
 * code 1 comes back RESULT_OK, showLanding is switched off and saved so later launches skip
 * onboarding, and StartActivity opens with a skip extra.
 */
package br.com.lantato.slideremote;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import d.d.a.C;

import app.remote.api.Settings;
import app.remote.util.SettingsStore;

public class SplashActivity extends AppCompatActivity {

    public C welcomeScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Settings settings = SettingsStore.loadSettings(this);

        // A fresh load is used here, so the flag saved in onActivityResult takes effect on the
        // next launch.
        if (settings.isShowLanding()) {
            welcomeScreen = new C(this, OnboardingActivity.class);
            welcomeScreen.a();
        } else {
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("com.stephentuso.welcome.welcome_screen_started", welcomeScreen.c);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                //read current settings object and disable show landing
                Settings settings = SettingsStore.loadSettings(this);
                settings.setShowLanding(false);
                //save
                SettingsStore.saveSettings(this, settings);

                Intent done = new Intent(this, StartActivity.class);
                done.putExtra("skip", true);
                startActivity(done);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            // finish() sits outside the RESULT_OK check, so a cancelled onboarding also closes
            // this screen and leaves showLanding set for the next launch.
            finish();
        }
    }

}
