// Stand-in for WindowInsetsCompat: wraps the framework's WindowInsets.
package b.g.h;

import android.view.WindowInsets;

public class w {

    public final WindowInsets insets;

    public w(WindowInsets insets) {
        this.insets = insets;
    }

    /** The system window's top inset. */
    public int d() {
        return insets.getSystemWindowInsetTop();
    }

}
