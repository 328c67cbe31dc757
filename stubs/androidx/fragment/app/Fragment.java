// Stand-in for the support Fragment: the framework Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
