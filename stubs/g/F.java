// Stand-in for the HTTP client builder: wraps OkHttp's OkHttpClient.
package g;

import g.a.c.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class F {

    public final OkHttpClient client;

    public F(a_2 settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(settings.x, TimeUnit.MILLISECONDS)
                .readTimeout(settings.y, TimeUnit.MILLISECONDS);
        for (B interceptor : settings.e) {
            builder.addInterceptor(chain -> interceptor.a(new g_2(chain)).response);
        }
        client = builder.build();
    }

    public static class a_2 {
        public List<B> e = new ArrayList<>();
        public int x = 10_000, y = 10_000;
    }
}
