// Stand-in for the compat insets listener: receives the insets as a WindowInsetsCompat.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {

    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

}
