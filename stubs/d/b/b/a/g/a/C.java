// Stand-in for the ad SDK's initialiser: there is no ad network, it only remembers the call.
package d.b.b.a.g.a;

import android.content.Context;

public class C {

    private static final C INSTANCE = new C();
    public boolean initialised;

    public static C a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, Object listener) {
        initialised = true;
    }
}
