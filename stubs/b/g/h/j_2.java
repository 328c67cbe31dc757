// Stand-in for OnApplyWindowInsetsListener: receives the insets as a w.
package b.g.h;

import android.view.View;

public interface j_2 {

    w a(View view, w insets);

}
