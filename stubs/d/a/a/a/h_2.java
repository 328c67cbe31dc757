// Stand-in for the SKU details query: looks the SKUs up in the store's catalogue.
package d.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Collects catalogue entries for the requested SKUs, dropping unknown ones, and reports success on
 * the main looper.
 */
public class h_2 implements Callable<Void> {
    private final w client;
    private final String type;
    private final List<String> skus;
    private final F listener;

    public h_2(w client, String type, List<String> skus, F listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        List<E> found = new ArrayList<>();
        for (String sku : skus) {
            JSONObject product = client.product(sku, type);
            if (product != null) found.add(new E(product));
        }
        client.main.post(() -> listener.a(B.l, found));
        return null;
    }
}
