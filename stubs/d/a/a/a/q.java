// Stand-in for the subscription update buy intent request.
package d.a.a.a;

public class q extends p {
    public q(w client, y params, String sku) {
        super(client, 0, sku, params.a.b.optString("type"), null);
    }
}
