// Call adapter factory shape: the Rx adapter j.a.a.g_2 and the platform default.
package j;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public interface CallAdapter {

    boolean handles(Type returnType);

    default Object adapt(Callable<Object> call) {
        return call;
    }
}
