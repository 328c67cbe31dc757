// Stand-in for okio's BufferedSource: wraps okio.BufferedSource.
package h;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

public class i_2 implements Closeable {

    private final BufferedSource source;

    public i_2(BufferedSource source) {
        this.source = source;
    }

    public byte[] c() throws IOException {
        return source.readByteArray();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
