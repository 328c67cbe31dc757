// Stand-in for OkHttp's request body: wraps okhttp3.RequestBody.
package g;

import h.g_2;

import java.io.IOException;

import okhttp3.RequestBody;

public class Body {

    public final RequestBody body;

    Body(RequestBody body) {
        this.body = body;
    }

    public void a(g_2 sink) throws IOException {
        body.writeTo(sink.buffer);
    }
}
