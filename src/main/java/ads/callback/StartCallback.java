/*
 * Reacts to callbacks on the StartActivity it is built with, reading and changing that activity's
 * progress dialog and its ad-loading, reload and purchase flags through static accessors, then
 * moving on by calling StartPressed or ContinuePressed.
 */
package ads.callback;

import android.os.Handler;

import br.com.lantato.slideremote.StartActivity;

import d.b.b.a.a.b_2;

public class StartCallback extends b_2 {

    public final StartActivity activity;

    public StartCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int newState) {
        switch (newState) {
            case 3:
            // States 2 and 3 share one path: close any open dialog, then either clear both flags
            // and continue when an ad load was pending, or call loadAdIfNeeded.
            case 2: {
                if (StartActivity.getProgressDialog(activity) != null) {
                    StartActivity.getProgressDialog(activity).dismiss();
                    StartActivity.setProgressDialog(activity, null);
                }

                if (StartActivity.isAdLoading(activity)) {
                    StartActivity.setReloadOnResume(activity, false);
                    StartActivity.setAdLoading(activity, false);
                    activity.ContinuePressed(null);
                } else {
                    StartActivity.loadAdIfNeeded(activity);
                }

                break;
            }

            default: {
                if (StartActivity.isAdLoading(activity)) {
                    activity.StartPressed(null);
                }

                break;
            }
        }
    }

    @Override
    public void d() {
        // StartPressed runs only when a dialog was open.
        if (StartActivity.getProgressDialog(activity) != null) {
            StartActivity.getProgressDialog(activity).dismiss();
            StartActivity.setProgressDialog(activity, null);
            activity.StartPressed(null);
        }
    }

    @Override
    public void a() {
        if (StartActivity.isPendingPurchase(activity)) {
            // The Handler is bound to the calling thread's looper, so ContinuePressed runs there
            // after 1 ms, not inside this call.
            new Handler().postDelayed(() -> activity.ContinuePressed(null), 1L);
        }
    }

}
