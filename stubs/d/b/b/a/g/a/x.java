// Stand-in for an ad request: the test devices it was built with.
package d.b.b.a.g.a;

import java.util.List;

public class x {

    public final List<String> testDevices;

    public x(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
