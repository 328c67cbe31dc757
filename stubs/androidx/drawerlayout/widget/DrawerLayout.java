// Stand-in for the navigation drawer: the child with layout_gravity="start" is shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    private final List<ActionBarDrawerToggle> listeners = new ArrayList<>();
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++)
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == Gravity.START)
                drawer = getChildAt(i);
        drawer.setVisibility(GONE);
    }

    public void addDrawerListener(ActionBarDrawerToggle listener) {
        listeners.add(listener);
    }

    /** Is the drawer open (there is only the start drawer). */
    public boolean isDrawerOpen(int gravity) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void setOpen(boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        drawer.bringToFront();
        for (ActionBarDrawerToggle listener : listeners)
            listener.changed(open);
    }

}
