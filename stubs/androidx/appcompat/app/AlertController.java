// Stand-in for AppCompat's AlertController: a dialog's buttons, and in a_2 the params a b.a.a.n is built from.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class AlertController {

    private final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** The dialog's DialogInterface.BUTTON_* button; exists after show(). */
    public Button a(int which) {
        return dialog.getButton(which);
    }

    public static class a_2 {

        public final Context a;
        /** The title. */
        public CharSequence f;
        /** The content view; unused, the app sets none and the layout y is inflated. */
        public View z;
        public int y;
        /** View spacing given; unused, the framework's spacing applies. */
        public boolean E;
        /** Positive and negative button texts and listeners. */
        public CharSequence i, l;
        public DialogInterface.OnClickListener k, n;
        /** Cancelable. */
        public boolean r = true;

        public a_2(Context context) {
            a = context;
        }

    }

}
