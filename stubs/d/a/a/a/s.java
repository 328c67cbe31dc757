// Stand-in for the purchases query: the store's owned purchases of that type.
package d.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns owned purchases whose product exists under that type, with an OK result.
 */
public class s implements Callable<C.a_2> {
    private final w client;
    private final String type;

    public s(w client, String type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public C.a_2 call() throws JSONException {
        List<C> purchases = new ArrayList<>();
        for (JSONObject purchase : w.owned) {
            if (client.product(purchase.optString("productId"), type) != null) purchases.add(new C(purchase));
        }
        return new C.a_2(B.l, purchases);
    }
}
