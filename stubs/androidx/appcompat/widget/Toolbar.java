// Stand-in for the AppCompat toolbar: the framework Toolbar, with the navigation-icon calls of the drawer toggle.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Is a navigation icon set. */
    public boolean a() {
        return getNavigationIcon() != null;
    }

    public void a(Drawable icon, int descriptionRes) {
        setNavigationIcon(icon);
        setNavigationContentDescription(descriptionRes);
    }

}
