// Stand-in for OkHttp's Interceptor; F hands each one to the real client.
package g;

import java.io.IOException;

public interface B {

    M a(a_2 chain) throws IOException;

    interface a_2 {
    }
}
