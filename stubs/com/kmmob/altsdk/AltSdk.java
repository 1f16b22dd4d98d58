// Stand-in for the maker's SDK (com.kmmob.altsdk, not served): only the members the app calls.
package com.kmmob.altsdk;

import android.content.Context;

import com.google.gson.Gson;

public class AltSdk {
    public static Gson gson = new Gson();
    public static Context context;

    public static void init(Context context) {
        AltSdk.context = context;
    }
}
