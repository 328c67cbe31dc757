// Stand-in for OkHttp's ResponseBody: wraps okhttp3.ResponseBody.
package g;

import h.i_2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class O {

    public final ResponseBody body;

    public O(ResponseBody body) {
        this.body = body;
    }

    public static O a(MediaType type, byte[] content) {
        return new O(ResponseBody.create(type, content));
    }

    public long j() {
        return body.contentLength();
    }

    public MediaType k() {
        return body.contentType();
    }

    public i_2 l() {
        return new i_2(body.source());
    }
}
