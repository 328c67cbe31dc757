// Stand-in for an ad request, built with the test devices; no ad network reads them.
package d.b.b.a.g.a;

import java.util.List;

public class x {

    public x(List<String> testDevices) {
    }
}
