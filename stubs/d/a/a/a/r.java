// Stand-in for the plain buy intent request.
package d.a.a.a;

import android.os.Bundle;

import org.json.JSONException;

import java.util.concurrent.Callable;

public class r implements Callable<Bundle> {
    private final w client;
    private final String sku, type;

    public r(w client, String sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() throws JSONException {
        return client.buy(sku, type);
    }
}
