// Stand-in for a purchase (its JSON) and the purchases query result.
package d.a.a.a;

import org.json.JSONObject;

import java.util.List;

public class C {
    public final JSONObject c;

    public C(JSONObject c) {
        this.c = c;
    }

    public static class a_2 {
        public final List<C> a;
        public final A b;

        public a_2(A b, List<C> a) {
            this.b = b;
            this.a = a;
        }
    }
}
