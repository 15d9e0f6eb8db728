/* Stand-in for Toasty (es.dmoral.toasty): written from this app's callers. */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** Short toasts; the caller calls show() on the result. */
public class Toasty {

    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    /** A toast reporting that something succeeded. */
    public static Toast success(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
