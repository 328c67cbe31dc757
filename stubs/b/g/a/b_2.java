// Stand-in for ActivityCompat: asks the framework Activity for permissions.
package b.g.a;

import android.app.Activity;

public class b_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

}
