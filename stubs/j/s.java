// Stand-in for the REST client's Android platform.
package j;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class s {

    public static final s a = new s();

    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }

    // The default adapter takes no return type of the app's: the Rx adapter goes first.
    public CallAdapter a(Executor callbackExecutor) {
        return returnType -> false;
    }

    public boolean a(Method method) {
        return method.isDefault();
    }
}
