/*
 * Runs the start screen. It loads an interstitial ad and uses a billing client to look up, buy and
 * acknowledge one in-app item with the id pro_upgrade. Instance fields and the static pro fields
 * carry state between the billing results and the buttons, so a finished lookup changes what later
 * presses do. Pressing start without the item requests or shows the ad and then queues the
 * purchase dialog; with the item it goes straight to ConnectActivity. The activity passes itself
 * to billingClient, and several failed billing steps call c(), which repeats the connect call one
 * second later.
 */
package br.com.lantato.slideremote;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.callback.StartCallback;

import com.android.billingclient.api.ProxyBillingActivity;

import d.a.a.a.A;
import d.a.a.a.B;
import d.a.a.a.C;
import d.a.a.a.D;
import d.a.a.a.E;
import d.a.a.a.F;
import d.a.a.a.c_2;
import d.a.a.a.f_2;
import d.a.a.a.h_2;
import d.a.a.a.l;
import d.a.a.a.m;
import d.a.a.a.p;
import d.a.a.a.q;
import d.a.a.a.r;
import d.a.a.a.s;
import d.a.a.a.w;
import d.a.a.a.x;
import d.a.a.a.y;
import d.b.b.a.a.d_2;
import d.b.b.a.a.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The activity passes itself to billingClient and to the requests it builds, and the overridden c,
 * b and a methods below handle the results; queryPurchases and b(A) also call a directly on early
 * failures.
 */
public class StartActivity extends AppCompatActivity implements x, D, c_2, F {
    public i_2 interstitialAd;
    /**
     * Set when a start press has to wait for an ad, and cleared when the wait dialog is cancelled;
     * code outside the class reads it through isAdLoading.
     */
    public boolean adLoading;
    /**
     * Non-null only while the ad wait dialog is up; StartPressed and the cancel listener reset it
     * to null.
     */
    public ProgressDialog progressDialog;

    public View startButton;
    public View startProButton;
    public TextView titleView;
    /**
     * Visible only while queryPurchases finds the pro item in the pending state.
     */
    public View pendingPurchaseView;

    public Handler handler;
    /**
     * Built once in onCreate and cannot be cancelled; onResume dismisses it unless reloadOnResume
     * was set.
     */
    public AlertDialog purchaseDialog;

    public E proSku;
    /**
     * Static, so a later instance of the activity keeps these values; they stay null until a
     * details lookup succeeds, and showPurchaseDialog then keeps the layout's own text.
     */
    public static String proTitle, proDescription, proPrice;
    /**
     * Only ever set to true, in queryPurchases; nothing in this class clears it again.
     */
    public static boolean proUnlocked;
    /**
     * While true, StartPressed shows the ad but not the purchase dialog.
     */
    public boolean pendingPurchase;

    public f_2 billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        /*Find views*/
        startButton = findViewById(R.id.start_button);
        startProButton = findViewById(R.id.start_pro_button);
        titleView = findViewById(R.id.title_view);
        pendingPurchaseView = findViewById(R.id.pending_purchase_view);

        /*Create alert dialogs*/
        handler = new Handler();
        AlertDialog.Builder purchaseDialogBuilder = new AlertDialog.Builder(this);
        purchaseDialogBuilder.setView(R.layout.dialog_purchase_pro);
        purchaseDialogBuilder.setCancelable(false);
        purchaseDialog = purchaseDialogBuilder.create();

        // The call that follows is the same one c() repeats one second after a failure.
        billingClient = new w(this, 0, 0, true, this);
        billingClient.a(this);

        /*Load ads*/
        String adMobAppId = getResources().getString(R.string.admob_app_id);
        // Called with the app id before the interstitial is created and given its unit id and its
        // StartCallback.
        d.b.b.a.g.a.C.a().a(this, adMobAppId, null, null);
        interstitialAd = new i_2(this);
        interstitialAd.a(getResources().getString(R.string.admob_interstitial_start_activity));
        interstitialAd.a(new StartCallback(this));

        // With the skip extra, a fade transition is used and ConnectActivity opens at once;
        // finish() is not called, so this screen stays underneath it.
        if(getIntent().getBooleanExtra("skip", false)){
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            ContinuePressed(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog queued by StartPressed, or left open by a failed purchase, survives exactly one
        // resume, because the flag is cleared right after. Every resume then refreshes the
        // purchase state.
        if (purchaseDialog != null && !reloadOnResume) purchaseDialog.dismiss();
        reloadOnResume = false;
        queryPurchases();
    }

    /**
     * Set just before the purchase dialog is queued and after a purchase result that is not a
     * success; read and cleared in onResume.
     */
    public boolean reloadOnResume;
    public void StartPressed(View view) {
        if (proUnlocked) {
            ContinuePressed(view);
        } else {
            // The first branch requests an ad and shows a wait dialog; the second closes that
            // dialog, calls interstitialAd.a.d() and then queues the purchase dialog.
            if (!interstitialAd.a.b()) {
                adLoading = true;
                loadInterstitial();
                // The null check keeps repeated presses from stacking several wait dialogs.
                if(progressDialog == null) {
                    progressDialog = ProgressDialog.show(this, "", getResources().getString(R.string.start_loading_ads), true);
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);
                    // Cancelling clears both fields, so the next press starts the wait again from
                    // scratch.
                    progressDialog.setOnCancelListener((dialogInterface) -> {
                        progressDialog = null;
                        adLoading = false;
                    });
                }
            } else {
                if(progressDialog != null){
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                interstitialAd.a.d();
                // No purchase offer is shown while a purchase is still pending.
                if(!pendingPurchase) {
                    reloadOnResume = true;
                    // The 100 ms delay queues the dialog behind the ad call; reloadOnResume keeps
                    // the next onResume from dismissing it.
                    new Handler().postDelayed(this::showPurchaseDialog, 100L);
                }
            }
        }
    }

    /**
     * The view may be null: onCreate calls this with null when the skip extra is set.
     */
    public void ContinuePressed(View view) {
        Intent intent = new Intent(this, ConnectActivity.class);
        startActivity(intent);
    }

    /**
     * Nothing happens if the item details have not arrived, since proSku is then null. Every
     * failed check in the block stores a result, hands it to client.a(result) and falls through to
     * the nonzero check at the end, which schedules c().
     */
    public void PurchasePressed(View view) {
        if (billingClient.a()) {
            if(proSku != null) {
                E skuDetails = proSku;
                y flowParams = new y();
                flowParams.a = skuDetails;
                flowParams.b = null;
                flowParams.c = null;
                // With these values, no old SKU and no extras, both isSubscriptionUpdate and
                // hasExtraParams come out false below.
                flowParams.d = false;
                flowParams.e = 0;
                flowParams.f = null;
                w client = (w) billingClient;
                A result;
                // Launch the billing flow for the pro upgrade
                launchFlow: {
                    if (!client.a()) {
                        result = B.m;
                        client.a(result);
                    } else {
                        E flowSku = flowParams.a;
                        String skuType = flowSku == null ? null : flowSku.b.optString("type");
                        String sku = flowSku == null ? null : flowSku.a();
                        boolean hasRewardToken = flowSku != null && flowSku.b.has("rewardToken");
                        if (sku == null) {
                            d.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                            result = B.j;
                            client.a(result);
                        } else if (skuType == null) {
                            d.a.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                            result = B.k;
                            client.a(result);
                        } else if (skuType.equals("subs") && !client.j) {
                            d.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                            result = B.o;
                            client.a(result);
                        } else {
                            boolean isSubscriptionUpdate = flowParams.b != null;
                            // For example, d false, c null, f null and e 0, as set above, gives
                            // false, so only a reward token can trigger the next extra-params
                            // error.
                            boolean hasExtraParams = flowParams.d || flowParams.c != null || flowParams.f != null || flowParams.e != 0;
                            if (isSubscriptionUpdate && !client.k) {
                                d.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                                result = B.p;
                                client.a(result);
                            } else if (hasExtraParams && !client.l) {
                                d.a.a.b.a_2.c("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                result = B.g;
                                client.a(result);
                            } else if (hasRewardToken && !client.l) {
                                d.a.a.b.a_2.c("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                result = B.g;
                                client.a(result);
                            } else {
                                d.a.a.b.a_2.b("BillingClient", "Constructing buy intent for " + sku + ", item type: " + skuType);
                                Future future;
                                // When client.l is set, the request carries an extras bundle.
                                // Otherwise it uses q for a subscription update or r for a plain
                                // purchase.
                                if (client.l) {
                                    Bundle extraParams = d.a.a.b.a_2.a(flowParams, client.m, client.n, client.b);
                                    if (!flowSku.b().isEmpty()) {
                                        extraParams.putString("skuDetailsToken", flowSku.b());
                                    }
                                    if (hasRewardToken) {
                                        extraParams.putString("rewardToken", flowSku.b.optString("rewardToken"));
                                        int childDirected = client.f;
                                        // A value of zero is treated as unset and left out of the
                                        // bundle.
                                        if (childDirected != 0) {
                                            extraParams.putInt("childDirected", childDirected);
                                        }
                                        int underAgeOfConsent = client.g;
                                        if (underAgeOfConsent != 0) {
                                            extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
                                        }
                                    }
                                    // Picks 9 when client.m is set, else 7 when flowParams.a() is
                                    // true, else 6.
                                    int apiVersion = client.m ? 9 : flowParams.a() ? 7 : 6;
                                    // The task is given 5000 ms, and get below waits up to another
                                    // 5000 ms for its bundle.
                                    future = client.a(new p(client, apiVersion, sku, skuType, extraParams), 5000L, null);
                                } else {
                                    future = isSubscriptionUpdate ? client.a(new q(client, flowParams, sku), 5000L, null)
                                            : client.a(new r(client, sku, skuType), 5000L, null);
                                }
                                try {
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = d.a.a.b.a_2.b(buyIntentBundle, "BillingClient");
                                    String debugMessage = d.a.a.b.a_2.a(buyIntentBundle, "BillingClient");
                                    // For a nonzero code the result is built from that code and
                                    // the bundle's debug message, so result.a is nonzero and c()
                                    // runs after the block.
                                    if (responseCode != 0) {
                                        d.a.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        A.a_2 resultBuilder = A.a();
                                        resultBuilder.a = responseCode;
                                        resultBuilder.b = debugMessage;
                                        result = resultBuilder.a();
                                        client.d_4.a().b(result, null);
                                        break launchFlow;
                                    }
                                    // ProxyBillingActivity is started with the client's receiver
                                    // and the pending intent taken from the returned bundle.
                                    Intent intent = new Intent(this, ProxyBillingActivity.class);
                                    intent.putExtra("result_receiver", client.p);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    d.a.a.b.a_2.c("BillingClient",
                                            "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                                    result = B.n;
                                    client.a(result);
                                    break launchFlow;
                                } catch (Exception e) {
                                    d.a.a.b.a_2.c("BillingClient",
                                            "Exception while launching billing flow: ; for sku: " + sku
                                            + "; try to reconnect");
                                    result = B.m;
                                    client.a(result);
                                    break launchFlow;
                                }
                                // Reached only after the proxy activity was started; c() runs
                                // afterwards only if this result's code is nonzero.
                                result = B.l;
                            }
                        }
                    }
                }
                if (result.a != 0) {
                    c();
                }
            }
        } else {
            c();
        }
    }

    public final void loadInterstitial(){
        // Returns early when either flag is true, so a load already in progress is not requested
        // twice.
        if(interstitialAd.a.b() || interstitialAd.a.c()) return;
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a("5AC2EE6EB082F4FFEB0A39B98F8AF413");
        interstitialAd.a.a(new d.b.b.a.g.a.x(requestBuilder.a));
    }

    /**
     * These static helpers read or write an activity's fields from outside the class; nothing in
     * this class calls them.
     */
    public static ProgressDialog getProgressDialog(StartActivity activity) {
        return activity.progressDialog;
    }

    public static void setProgressDialog(StartActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
    }

    public static boolean isAdLoading(StartActivity activity) {
        return activity.adLoading;
    }

    public static void setAdLoading(StartActivity activity, boolean loading) {
        activity.adLoading = loading;
    }

    public static void setReloadOnResume(StartActivity activity, boolean reload) {
        activity.reloadOnResume = reload;
    }

    public static boolean isPendingPurchase(StartActivity activity) {
        return activity.pendingPurchase;
    }

    public static void loadAdIfNeeded(StartActivity activity) {
        activity.loadInterstitial();
    }

    public final void showPurchaseDialog(){
        // show() comes first so the layout's views exist when they are looked up below.
        purchaseDialog.show();
        Button purchaseButton = purchaseDialog.findViewById(R.id.purchase_button);
        // Listeners are set again on every show and replace the earlier ones.
        purchaseButton.setOnClickListener(this::PurchasePressed);
        purchaseDialog.findViewById(R.id.continue_button).setOnClickListener(this::ContinuePressed);
        if(proTitle != null) ((TextView)purchaseDialog.findViewById(R.id.title_view)).setText(proTitle);
        if(proDescription != null) ((TextView)purchaseDialog.findViewById(R.id.description_view)).setText(proDescription);
        // A button text like "Buy {0}" with the price "1.99" becomes "Buy 1.99".
        if(proPrice != null) purchaseButton.setText(getResources().getString(R.string.purchase_pro_buy_button).replace("{0}", proPrice));
    }

    @Override
    public void c() {
        handler.postDelayed(() -> {
            billingClient.a(this);
        }, 1000);
    }

    @Override
    public void b(A billingResult) {
        if (billingResult.a == 0) {
            queryPurchases();
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("pro_upgrade");
            w client = (w) billingClient;
            if (!client.a()) {
                a(B.m, null);
            } else if (TextUtils.isEmpty("inapp")) {
                d.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
                a(B.f, null);
            } else if (client.a(new h_2(client, "inapp", skuList, this), 30000L, new d.a.a.a.i_2(client, this)) == null) {
                a(client.b(), null);
            }
        } else {
            c();
        }
    }

    @Override
    public void a(A billingResult, List<E> skuDetailsList) {
        if (billingResult.a != 0) {
            c();
        } else {
            for (E skuDetails : skuDetailsList) {
                if (skuDetails.b.optString("productId").equals("pro_upgrade")) {
                    proSku = skuDetails;
                    // The title is cut one character before "(", so "Pro (App)" becomes "Pro".
                    proTitle = skuDetails.b.optString("title").substring(0, skuDetails.b.optString("title").indexOf("(") - 1);
                    // Newlines are removed and each ";" starts a new dash line, so "Fast;No ads"
                    // becomes "- Fast" and "-No ads" on two lines.
                    proDescription = "- " + skuDetails.b.optString("description").replaceAll("\n", "").replaceAll(";", "\n-");
                    proPrice = skuDetails.b.optString("price");
                }
            }
        }
    }

    @Override
    public void b(A billingResult, List<C> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            queryPurchases();
        } else {
            // Response code 1: the user cancelled the purchase
            if(billingResult.a != 1 && !billingClient.a()){
                c();
            }
            reloadOnResume = true;
        }
    }

    @Override
    public void a(A billingResult) {
        // Acknowledgement finished, refresh the purchase state
        queryPurchases();
    }

    /**
     * Blocks the calling thread for up to 5000 ms on the future. The lookup is skipped when
     * billingClient.a() is false, but the screen update at the end always runs from the static
     * proUnlocked.
     */
    public final void queryPurchases() {
        if(billingClient.a()) {
            w client = (w) billingClient;
            C.a_2 result;
            if (!client.a()) {
                result = new C.a_2(B.m, null);
            } else if (TextUtils.isEmpty("inapp")) {
                d.a.a.b.a_2.c("BillingClient", "Please provide a valid SKU type.");
                result = new C.a_2(B.f, null);
            } else {
                Future future = client.a(new s(client, "inapp"), 5000L, null);
                try {
                    result = (C.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    result = new C.a_2(B.n, null);
                } catch (Exception e) {
                    result = new C.a_2(B.i, null);
                }
            }
            // Only a result whose code is 0 is scanned; failures leave the fields as they were.
            if (result.b.a == 0) {
                for (C purchase : result.a) {
                    if (purchase.c.optString("productId").equals("pro_upgrade")) {
                        // Raw purchase state 4 means pending (2), anything else purchased (1)
                        int purchaseState = (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2);
                        if (purchaseState == 1) {
                            proUnlocked = true;
                            pendingPurchase = false;
                            pendingPurchaseView.setVisibility(View.GONE);

                            // acknowledged defaults to true, so only an explicit false starts an
                            // acknowledgement.
                            if (!purchase.c.optBoolean("acknowledged", true)) {
                                // Acknowledge the purchase
                                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                                d.a.a.a.b_2 acknowledgeParams = new d.a.a.a.b_2(null);
                                acknowledgeParams.a = null;
                                acknowledgeParams.b = purchaseToken;
                                w acknowledgeClient = (w) billingClient;
                                // Each early failure passes its result to a(A), which simply runs
                                // queryPurchases again.
                                if (!acknowledgeClient.a()) {
                                    a(B.m);
                                } else if (TextUtils.isEmpty(acknowledgeParams.b)) {
                                    d.a.a.b.a_2.c("BillingClient", "Please provide a valid purchase token.");
                                    a(B.h);
                                } else if (!acknowledgeClient.m) {
                                    a(B.b);
                                } else if (acknowledgeClient.a(new l(acknowledgeClient, acknowledgeParams, this), 30000L, new m(acknowledgeClient, this)) == null) {
                                    a(acknowledgeClient.b());
                                }
                            }
                        } else {
                            purchaseState = (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2);
                            if (purchaseState == 2) {
                                // Showing the pending view also sets the flag that stops
                                // StartPressed from offering the purchase dialog.
                                pendingPurchaseView.setVisibility(View.VISIBLE);
                                pendingPurchase = true;
                            } else {
                                pendingPurchaseView.setVisibility(View.GONE);
                                pendingPurchase = false;
                            }
                        }
                    }

                }
            }
        }

        // Without the item, the ad is requested now so a later start press may find it ready.
        if (proUnlocked) {
            titleView.setText(R.string.app_name_pro);
            startButton.setVisibility(View.GONE);
            startProButton.setVisibility(View.VISIBLE);
        } else {
            loadInterstitial();
        }
    }
}
