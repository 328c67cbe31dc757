package ads.callback;

import android.view.View;

import b.g.h.j_2;
import b.g.h.w;

import br.com.lantato.slideremote.MainActivity;

/**
 * Hands the window insets on to MainActivity.
 */
public final class InsetsListener implements j_2 {

    private final View view;

    public InsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final w a(View drawerLayout, w insets) {
        MainActivity.applyDrawerInsets(view, drawerLayout, insets);
        return insets;
    }

}
