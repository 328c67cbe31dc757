// Stand-in for the welcome-screen configuration: the pages and how they are shown.
package d.d.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class B {

    final b_2 config;

    public B(b_2 config) {
        this.config = config;
    }

    public static class b_2 {

        public a_2 e;
        public final Context f;
        // c: Skip button, g: back to the previous page, b_4: fading pages; the app turns them off.
        public boolean c, g, b_4;
        final List<d.d.a.b_2> pages = new ArrayList<>();

        public b_2(Context context) {
            f = context;
        }

        public void a(d.d.a.b_2 page) {
            pages.add(page);
        }
    }
}
