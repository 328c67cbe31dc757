// Stand-in for the support fragment manager: wraps the framework's FragmentManager.
package androidx.fragment.app;

public class FragmentManager {

    public final android.app.FragmentManager fragments;

    FragmentManager(android.app.FragmentManager fragments) {
        this.fragments = fragments;
    }

}
