// Stand-in for the support FragmentActivity: the framework Activity with its FragmentManager as a b.k.a.m.
package b.k.a;

import android.app.Activity;

public class i_2 extends Activity {

    public m d() {
        return new m(getFragmentManager());
    }

}
