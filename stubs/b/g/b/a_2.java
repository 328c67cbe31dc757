// Stand-in for ContextCompat: permission check and colour lookup on the framework Context.
package b.g.b;

import android.content.Context;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

}
