// Stand-in for the maker's SDK: a short toast on the application context.
package com.kmmob.altsdk.until;

import android.widget.Toast;

import com.kmmob.altsdk.AltSdk;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(AltSdk.context, text, Toast.LENGTH_SHORT).show();
    }
}
