/*
 * Builds the object returned by r() from a builder. The builder gets the primary colour, three
 * steps (each a drawable, a title string and a description string) added in order, and three flags
 * set to false. The same fade transition is applied on both pause and resume.
 */
package br.com.lantato.slideremote;

import androidx.core.content.ContextCompat;

import d.d.a.B;
import d.d.a.y;

public class OnboardingActivity extends y {

    @Override
    public B r() {
        B.b_2 builder = new B.b_2(this);
        // The colour is resolved through builder.f rather than through this activity.
        builder.e = new d.d.a.a_2(ContextCompat.getColor(builder.f, R.color.colorPrimary));
        builder.a(new d.d.a.b_2(R.drawable.drawing_step_1, getResources().getString(R.string.onboarding_step1_title), getResources().getString(R.string.onboarding_step1_description)));
        builder.a(new d.d.a.b_2(R.drawable.drawing_step_2, getResources().getString(R.string.onboarding_step2_title), getResources().getString(R.string.onboarding_step2_description)));
        builder.a(new d.d.a.b_2(R.drawable.drawing_step_3, getResources().getString(R.string.onboarding_step3_title), getResources().getString(R.string.onboarding_step3_description)));
        builder.c = false;
        builder.g = false;
        builder.b_4 = false;
        return new B(builder);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Applying the fade on pause as well as on resume gives this screen the same transition
        // when it is left and when it is shown.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onResume() {
        super.onResume();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
