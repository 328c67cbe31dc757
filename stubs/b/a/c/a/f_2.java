// Stand-in for the drawer arrow drawable: a solid white placeholder whose level holds the drawer position.
package b.a.c.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class f_2 extends ColorDrawable {

    public f_2() {
        super(Color.WHITE);
    }

}
