// Stand-in for OkHttp's Response: wraps okhttp3.Response.
package g;

import okhttp3.Headers;
import okhttp3.Response;

public class M {

    public final Response response;
    public final I a;
    public final Headers f;
    public final O g;

    public M(Response response) {
        this.response = response;
        a = new I(response.request());
        f = response.headers();
        g = new O(response.body());
    }

    public static class a_2 {

        private final Response.Builder builder;
        public O g;

        public a_2(M response) {
            builder = response.response.newBuilder();
            g = response.g;
        }

        public M a() {
            return new M(builder.body(g.body).build());
        }
    }
}
