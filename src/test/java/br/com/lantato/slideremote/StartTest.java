/*
 * Covers the start screen's free path, which goes through an ad, and its paid pro upgrade. Start
 * shows a progress dialog while the ad step runs, then a purchase offer whose continue button
 * opens the connect screen; offline, the offer is skipped. Purchases are arranged by adding JSON
 * purchase records to w.owned before the screen is created, and TestSupport.reset clears them
 * along with the static pro fields.
 */
package br.com.lantato.slideremote;

import static br.com.lantato.slideremote.TestSupport.click;
import static br.com.lantato.slideremote.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;

import d.a.a.a.w;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start screen: the ad before the free start, the purchase offer, and the pro upgrade. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Reads the text of a TextView found by id under the given root, such as a dialog's decor
     * view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Checks the most recent activity the start screen opened.
     */
    private static void assertStarted(StartActivity activity, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startShowsAdThenPurchaseOfferWhoseContinueConnects() throws Exception {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        // Start first shows the progress dialog; once the ad step ends the field is set to null
        // and the offer dialog appears.
        click(activity, activity.getString(R.string.start));
        assertTrue(activity.progressDialog.isShowing());
        waitFor(() -> activity.purchaseDialog.isShowing());
        assertEquals(null, activity.progressDialog);
        activity.purchaseDialog.findViewById(R.id.continue_button).performClick();
        assertStarted(activity, ConnectActivity.class);
    }

    @Test
    public void offlineTheAdFailsAndStartGoesOnToConnect() throws Exception {
        // Without a network the ad step fails, yet the flow still clears the progress dialog and
        // opens connect directly, leaving the offer hidden.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        click(activity, activity.getString(R.string.start));
        waitFor(() -> activity.progressDialog == null);
        assertStarted(activity, ConnectActivity.class);
        assertFalse(activity.purchaseDialog.isShowing());
    }

    @Test
    public void purchaseOfferShowsTheProductAndTheUnpaidStoreLeavesTheAppFree() throws Exception {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        // Both conditions must hold before Start is clicked, so the offer can show the product's
        // title, description and price checked below.
        waitFor(() -> activity.proSku != null && activity.interstitialAd.a.b());
        click(activity, activity.getString(R.string.start));
        waitFor(() -> activity.purchaseDialog.isShowing());
        View offer = activity.purchaseDialog.getWindow().getDecorView();
        assertEquals("Pro upgrade", text(offer, R.id.title_view));
        assertEquals("- Removes ads\n- Supports the developer", text(offer, R.id.description_view));
        assertEquals("Buy for $1.99", text(offer, R.id.purchase_button));

        // Buying opens the billing proxy screen; building it sends its cancelled result through
        // the intent's result receiver, after which the screen is set to reload on resume and the
        // free start button stays visible.
        offer.findViewById(R.id.purchase_button).performClick();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();
        waitFor(() -> activity.reloadOnResume);
        assertFalse(StartActivity.proUnlocked);
        assertEquals(View.VISIBLE, activity.startButton.getVisibility());
    }

    @Test
    public void ownedPurchaseUnlocksProAndIsAcknowledgedAndPendingShowsNotice() throws Exception {
        // An owned, unacknowledged pro_upgrade purchase must be acknowledged, which the wait
        // watches on this same object, and it switches the title and buttons to their pro
        // versions.
        JSONObject purchase = new JSONObject("{\"productId\":\"pro_upgrade\",\"purchaseToken\":\"token\",\"acknowledged\":false}");
        w.owned.add(purchase);
        StartActivity pro = Robolectric.setupActivity(StartActivity.class);
        waitFor(() -> purchase.optBoolean("acknowledged"));
        assertEquals(pro.getString(R.string.app_name_pro), pro.titleView.getText().toString());
        assertEquals(View.GONE, pro.startButton.getVisibility());
        assertEquals(View.VISIBLE, pro.startProButton.getVisibility());

        // The second screen starts from cleared state; a record with purchaseState 4 makes it show
        // the pending notice and leaves pro locked.
        TestSupport.reset();
        w.owned.add(new JSONObject("{\"productId\":\"pro_upgrade\",\"purchaseState\":4}"));
        StartActivity pending = Robolectric.setupActivity(StartActivity.class);
        waitFor(() -> pending.pendingPurchaseView.getVisibility() == View.VISIBLE);
        assertFalse(StartActivity.proUnlocked);
    }
}
