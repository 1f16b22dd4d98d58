// Stand-in for the maker's SDK: whether the app holds every one of the permissions.
package com.kmmob.altsdk.Permission;

import android.content.pm.PackageManager;

import com.kmmob.altsdk.AltSdk;

public class PermissionTool {
    public static boolean checkPermission(String[] permissions) {
        for (String permission : permissions) {
            if (AltSdk.context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
