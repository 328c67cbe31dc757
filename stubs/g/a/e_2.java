// Stand-in for OkHttp's internal utilities: duration check and quiet close.
package g.a;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public class e_2 {

    public static int a(String name, long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " out of range");
        }
        return (int) millis;
    }

    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
