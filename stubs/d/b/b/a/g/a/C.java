// Stand-in for the ad SDK's initialiser: there is no ad network, the call does nothing.
package d.b.b.a.g.a;

import android.content.Context;

public class C {

    public static C a() {
        return new C();
    }

    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
