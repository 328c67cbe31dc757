// Stand-in for the welcome-screen launcher: starts the welcome activity once, for result (code 1).
package d.d.a;

import android.app.Activity;
import android.content.Intent;

public class C {

    private final Activity activity;
    private final Class<?> screen;
    public boolean c;

    public C(Activity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    public void a() {
        if (c) return;
        c = true;
        activity.startActivityForResult(new Intent(activity, screen), 1);
    }
}
