// Stand-in for SKU details (their JSON).
package d.a.a.a;

import org.json.JSONObject;

/**
 * Wraps SKU JSON; getters read two keys.
 */
public class E {
    public final JSONObject b;

    public E(JSONObject b) {
        this.b = b;
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("skuDetailsToken");
    }
}
