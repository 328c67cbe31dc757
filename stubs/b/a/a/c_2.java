// Stand-in for the drawer toggle: the toolbar's navigation button opens and closes the drawer.
package b.a.a;

import android.app.Activity;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.a.c.a.f_2;

public class c_2 {

    public final Toolbar a;
    public final DrawerLayout b_4;
    public final f_2 c = new f_2();
    /** When set, drawer changes update the icon's description. */
    public boolean e = true;
    /** Icon descriptions while closed (open the drawer) and while open (close it). */
    public final int f, g;
    /** Set once the toolbar was found without a navigation icon of its own. */
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        a = toolbar;
        b_4 = drawer;
        f = openRes;
        g = closeRes;
        toolbar.setNavigationOnClickListener(v -> drawer.setOpen(!drawer.f(Gravity.START)));
    }

    /** The drawer position, 0 closed to 1 open, kept as the icon's level. */
    public void a(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    /** Called by the drawer when it opens or closes. */
    public void changed(boolean open) {
        a(open ? 1 : 0);
        if (e)
            a.a(c, open ? g : f);
    }

}
