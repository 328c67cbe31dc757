// Stand-in for the buy intent request with extra params.
package d.a.a.a;

import android.os.Bundle;

import org.json.JSONException;

import java.util.concurrent.Callable;

/**
 * Ignores API version and extras; returns the store's buy bundle.
 */
public class p implements Callable<Bundle> {
    private final w client;
    private final String sku, type;

    public p(w client, int apiVersion, String sku, String type, Bundle extras) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() throws JSONException {
        return client.buy(sku, type);
    }
}
