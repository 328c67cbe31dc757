// Stand-in for the purchases updated listener.
package d.a.a.a;

import java.util.List;

public interface D {
    void b(A result, List<C> purchases);
}
