// Stand-in for the billing client, connected to an in-process store that answers unpaid.
package d.a.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Reports ready only after a connection start, which succeeds at once on the main looper. Tasks
 * run on a shared cached pool; a timeout callback fires only if cancelling the unfinished task
 * succeeds. The catalogue holds one in-app SKU, and a buy returns either code 4 with an
 * item-unavailable message or a pending intent to the proxy activity.
 */
public class w extends f_2 {
    // The purchases the store holds as owned (JSON with productId, purchaseState, acknowledged, purchaseToken): none
    public static final List<JSONObject> owned = new CopyOnWriteArrayList<>();
    static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler main = new Handler(Looper.getMainLooper());
    public final Context context;
    public final int f, g;
    public final boolean n;
    public boolean j = true, k = true, l = true, m = true;
    public String b = "stand-in";
    public final Updates d_4;
    public boolean ready;

    // Hands the purchase screen's result (code, DEBUG_MESSAGE; it completes no purchase) to the purchases listener
    public final ResultReceiver p = new ResultReceiver(main) {
        @Override
        protected void onReceiveResult(int code, Bundle data) {
            d_4.a().b(new A(code, d.a.a.b.a_2.a(data, "BillingClient")), null);
        }
    };

    public w(Context context, int f, int g, boolean n, D listener) {
        this.context = context;
        this.f = f;
        this.g = g;
        this.n = n;
        d_4 = () -> listener;
    }

    @Override
    public boolean a() {
        return ready;
    }

    @Override
    public void a(x listener) {
        ready = true;
        main.post(() -> listener.b(B.l));
    }

    public A b() {
        return ready ? B.l : B.m;
    }

    public void a(A result) {
        d_4.a().b(result, null);
    }

    public Future<?> a(Callable<?> task, long timeoutMs, Runnable onTimeout) {
        Future<?> future = executor.submit(task);
        if (onTimeout != null) main.postDelayed(() -> {
            if (future.cancel(true)) onTimeout.run();
        }, timeoutMs);
        return future;
    }

    // The catalogue entry of a SKU of that type, or null
    JSONObject product(String sku, String type) throws JSONException {
        if (!sku.equals("pro_upgrade") || !type.equals("inapp")) return null;
        String app = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        return new JSONObject().put("productId", sku).put("type", type).put("title", "Pro upgrade (" + app + ")")
                .put("description", "Removes ads; Supports the developer").put("price", "$1.99");
    }

    Bundle buy(String sku, String type) throws JSONException {
        Bundle bundle = new Bundle();
        if (product(sku, type) == null) {
            bundle.putInt("RESPONSE_CODE", 4);
            bundle.putString("DEBUG_MESSAGE", "Item unavailable: " + sku);
        } else {
            Intent intent = new Intent(context, ProxyBillingActivity.class);
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        return bundle;
    }
}
