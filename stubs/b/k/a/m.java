// Stand-in for the support fragment manager: wraps the framework's FragmentManager.
package b.k.a;

import android.app.FragmentManager;

public class m {

    public final FragmentManager fragments;

    public m(FragmentManager fragments) {
        this.fragments = fragments;
    }

}
