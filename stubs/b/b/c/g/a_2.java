package b.b.c.g;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog.Builder, which can't be linked here: it builds a
 * framework android.app.AlertDialog with the parts set in field a.
 */
public class a_2 {
    /** m: cancelable, d: title, f: message. */
    public static final class Params {
        public boolean m = true;
        public CharSequence d;
        public CharSequence f;
    }

    public final Params a = new Params();
    private final AlertDialog.Builder builder;

    public a_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Sets the positive button. */
    public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** Sets the negative button. */
    public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog a() {
        return builder.setCancelable(a.m).setTitle(a.d).setMessage(a.f).create();
    }
}
