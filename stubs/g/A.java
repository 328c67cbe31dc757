// Stand-in for OkHttp's URL class: wraps okhttp3.HttpUrl.
package g;

import java.util.List;

import okhttp3.HttpUrl;

public class A {

    public final HttpUrl url;
    public final List<String> g_3;

    A(HttpUrl url) {
        this.url = url;
        g_3 = url.pathSegments();
    }

    public static A c(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new A(parsed);
    }

    public a_2 f() {
        return new a_2(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static class a_2 {

        private final HttpUrl.Builder builder;

        a_2(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public A a() {
            return new A(builder.build());
        }
    }
}
