// Stand-in for OkHttp's Request: wraps okhttp3.Request.
package g;

import okhttp3.Headers;
import okhttp3.Request;

public class I {

    public final Request request;
    public final A a;
    public final String b;
    public final Headers c;
    public final Body d_4;

    public I(Request request) {
        this.request = request;
        a = new A(request.url());
        b = request.method();
        c = request.headers();
        d_4 = request.body() == null ? null : new Body(request.body());
    }

    public static class a_2 {

        private final Request.Builder builder;

        public a_2(I request) {
            builder = request.request.newBuilder();
        }

        public void a(String method, Body body) {
            builder.method(method, body == null ? null : body.body);
        }

        public void a(A url) {
            builder.url(url.url);
        }

        public I a() {
            return new I(builder.build());
        }
    }
}
