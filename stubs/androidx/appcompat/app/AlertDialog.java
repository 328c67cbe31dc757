// Stand-in for AppCompat's AlertDialog: the framework AlertDialog, built from its Builder's settings.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

public class AlertDialog extends android.app.AlertDialog {

    AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private final Context context;
        private final int theme;
        private CharSequence title, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;
        private int layout;
        private boolean cancelable = true;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setView(int layoutResId) {
            layout = layoutResId;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveText = context.getText(textId);
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeText = context.getText(textId);
            negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Creates the dialog; a button without text is not shown. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context, theme);
            dialog.setTitle(title);
            dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(layout, null));
            dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.setCancelable(cancelable);
            return dialog;
        }

    }

}
