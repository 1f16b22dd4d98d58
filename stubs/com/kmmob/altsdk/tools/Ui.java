// Stand-in for the maker's SDK: dialogs.
package com.kmmob.altsdk.tools;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Leaves showing the dialog to callers.
 */
public class Ui {
    public static ProgressDialog getPDnoTouch(Context context, String message) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(message);
        pd.setCanceledOnTouchOutside(false);
        return pd;
    }
}
