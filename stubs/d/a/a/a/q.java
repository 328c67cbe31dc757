// Stand-in for the subscription update buy intent request.
package d.a.a.a;

import android.os.Bundle;

import org.json.JSONException;

import java.util.concurrent.Callable;

public class q implements Callable<Bundle> {
    private final w client;
    private final y params;
    private final String sku;

    public q(w client, y params, String sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() throws JSONException {
        return client.buy(sku, params.a.b.optString("type"));
    }
}
