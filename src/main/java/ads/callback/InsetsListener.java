/*
 * Passes each window-insets dispatch on to MainActivity.applyDrawerInsets, along with the view
 * given at construction, and returns the insets as received.
 */
package ads.callback;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import br.com.lantato.slideremote.MainActivity;

/**
 * Hands the window insets on to MainActivity.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {

    private final View view;

    public InsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View drawerLayout, WindowInsetsCompat insets) {
        MainActivity.applyDrawerInsets(view, drawerLayout, insets);
        // The insets go back unchanged, so nothing is consumed here.
        return insets;
    }

}
