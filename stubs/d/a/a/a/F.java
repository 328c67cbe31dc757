// Stand-in for the SKU details listener.
package d.a.a.a;

import java.util.List;

public interface F {
    void a(A result, List<E> skus);
}
