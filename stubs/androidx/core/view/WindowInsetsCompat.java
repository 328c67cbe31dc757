// Stand-in for WindowInsetsCompat: wraps the framework's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {

    final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

}
