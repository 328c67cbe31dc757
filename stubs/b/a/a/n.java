// Stand-in for the AppCompat AlertDialog: the framework AlertDialog, built from AlertController.a_2's params.
package b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertController;

public class n extends AlertDialog {

    public final AlertController c = new AlertController(this);

    n(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {

        public final AlertController.a_2 a;
        private final int theme;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int theme) {
            a = new AlertController.a_2(context);
            this.theme = theme;
        }

        /** Creates the dialog; a button without text is not shown. */
        public n a() {
            n dialog = new n(a.a, theme);
            dialog.setTitle(a.f);
            dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(a.y, null));
            dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            dialog.setCancelable(a.r);
            return dialog;
        }

    }

}
