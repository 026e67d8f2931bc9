/*
 * Replacement for the media picker library's permission helper (not served): runs the callback
 * once the permissions are held; otherwise shows the reason and opens the settings page that
 * grants them (all-files access for MANAGE_EXTERNAL_STORAGE), which returns with request code 1025.
 */
package com.quexin.pickmedialib.m;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

public class h_2 {

    public interface b {
        void a();
    }

    public static void c(Activity activity, String reason, b callback, String... permissions) {
        boolean allFiles = false;
        boolean held = true;
        for (String permission : permissions) {
            if (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                allFiles = true;
                held &= Environment.isExternalStorageManager();
            } else {
                String asked = permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE) ? Manifest.permission.READ_EXTERNAL_STORAGE : permission;
                held &= activity.checkSelfPermission(asked) == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (held) {
            callback.a();
            return;
        }
        Intent settings = new Intent(allFiles ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        new AlertDialog.Builder(activity)
                .setMessage(reason)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivityForResult(settings, 1025))
                .show();
    }
}
