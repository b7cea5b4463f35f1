// Stand-in for the support library AlertDialog (obfuscated name a_2, builder a_2.a_3). It hands
// everything on to the framework android.app.AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class a_2 {

    final AlertDialog dialog;

    a_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    /** The builder. */
    public static class a_3 {

        final AlertDialog.Builder builder;

        public a_3(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** Sets the title. */
        public a_3 a(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** Sets the icon. */
        public a_3 a(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        /** Sets the message. */
        public a_3 b(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** Sets whether back or an outside tap cancels the dialog. */
        public a_3 a(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /** Sets the positive button. */
        public a_3 a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** Sets the negative button. */
        public a_3 b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** Makes the dialog. */
        public a_2 b() {
            return new a_2(builder.create());
        }
    }
}
