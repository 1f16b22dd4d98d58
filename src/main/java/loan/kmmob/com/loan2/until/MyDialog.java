/*
 * Builds, but doesn't show, an alert with a title, a message and one positive button whose clicks
 * go to listener; the caller shows it.
 */
package loan.kmmob.com.loan2.until;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class MyDialog {
    public static Dialog createMessageDialog(Context context, String title, String message, String button,
                                             DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(button, listener).create();
    }
}
