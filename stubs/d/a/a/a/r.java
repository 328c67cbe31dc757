// Stand-in for the plain buy intent request.
package d.a.a.a;

public class r extends p {
    public r(w client, String sku, String type) {
        super(client, 0, sku, type, null);
    }
}
