// Stand-in for ViewCompat: hands a view's window insets to a j_2.
package b.g.h;

import android.view.View;

public class o {

    public static void a(View view, j_2 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.a(v, new w(insets)).insets);
    }

}
