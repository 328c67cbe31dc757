// Stand-in for the acknowledge request: marks the owned purchase with that token acknowledged.
package d.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Callable;

/**
 * Marks each owned purchase with a matching token acknowledged; reports an invalid token unless
 * one matched.
 */
public class l implements Callable<Void> {
    private final w client;
    private final b_2 params;
    private final c_2 listener;

    public l(w client, b_2 params, c_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        A result = B.h;
        for (JSONObject purchase : w.owned) {
            if (purchase.optString("purchaseToken").equals(params.b)) {
                purchase.put("acknowledged", true);
                result = B.l;
            }
        }
        A found = result;
        client.main.post(() -> listener.a(found));
        return null;
    }
}
