// Stand-in for the drawer toggle: the toolbar's navigation button opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle {

    private final Toolbar toolbar;
    private final DrawerLayout drawer;
    /** A solid white placeholder for the drawer arrow; its level holds the drawer position. */
    private final ColorDrawable slider = new ColorDrawable(Color.WHITE);
    /** Icon descriptions while closed (open the drawer) and while open (close it). */
    private final int openRes, closeRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.toolbar = toolbar;
        this.drawer = drawer;
        this.openRes = openRes;
        this.closeRes = closeRes;
        toolbar.setNavigationOnClickListener(v -> drawer.setOpen(!drawer.isDrawerOpen(Gravity.START)));
    }

    /** Shows the icon and its description for the drawer's current state. */
    public void syncState() {
        changed(drawer.isDrawerOpen(Gravity.START));
    }

    /** Called by the drawer when it opens or closes. */
    public void changed(boolean open) {
        slider.setLevel(open ? 10000 : 0);
        toolbar.setNavigationIcon(slider);
        toolbar.setNavigationContentDescription(open ? closeRes : openRes);
    }

}
