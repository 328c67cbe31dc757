// Stand-in for OkHttp's interceptor chain: wraps okhttp3.Interceptor.Chain.
package g.a.c;

import g.B;
import g.I;
import g.M;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Interceptor;

public class g_2 implements B.a_2 {

    private final Interceptor.Chain chain;
    public final I f;
    // OkHttp keeps its stream objects to itself: these stay null.
    public Object b, c;
    public final Connection d_4;

    public g_2(Interceptor.Chain chain) {
        this.chain = chain;
        f = new I(chain.request());
        d_4 = chain.connection();
    }

    public M a(I request, Object b, Object c, Connection connection) throws IOException {
        return new M(chain.proceed(request.request));
    }
}
