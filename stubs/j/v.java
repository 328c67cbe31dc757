// Stand-in for the REST client's proxy handler: each interface call runs its parsed service method.
package j;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class v implements InvocationHandler {

    private final w client;

    public v(w client, Class<?> service) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return client.a(method).invoke(args);
    }
}
