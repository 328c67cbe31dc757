// Stand-in for the REST client's checks.
package j;

import java.util.Objects;

public class y {

    public static <T> T a(T object, String message) {
        return Objects.requireNonNull(object, message);
    }

    public static void a(Class<?> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
    }
}
