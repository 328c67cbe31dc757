// Stand-in for okio's Buffer: wraps okio.Buffer.
package h;

import okio.Buffer;

public class g_2 {

    public final Buffer buffer = new Buffer();

    public String p() {
        return buffer.readUtf8();
    }
}
