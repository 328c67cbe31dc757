// Stand-in for the ad request holder; a_2 is its builder.
package d.b.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    public static class a_2 {

        public final List<String> a = new ArrayList<>();

        public void a(String testDevice) {
            a.add(testDevice);
        }
    }
}
