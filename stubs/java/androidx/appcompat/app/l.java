// Stand-in for AppCompat's AlertDialog (shrunk name l) and its builder a_2: hands on to the framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class l {
    private final AlertDialog dialog;

    l(AlertDialog dialog) { this.dialog = dialog; }

    public void show() { dialog.show(); }

    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) { builder = new AlertDialog.Builder(context); }

        /**
         * Each setter returns nothing, whereas AppCompat's AlertDialog.Builder returns the builder
         * so calls can be chained.
         */
        public void b(int title) { builder.setTitle(title); }

        public void a(int message) { builder.setMessage(message); }

        public void a(boolean cancelable) { builder.setCancelable(cancelable); }

        public void a(int text, DialogInterface.OnClickListener listener) { builder.setPositiveButton(text, listener); }

        public void a(String[] items, int checked, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checked, listener);
        }

        public void a(DialogInterface.OnDismissListener listener) { builder.setOnDismissListener(listener); }

        public l a() { return new l(builder.create()); }
    }
}
