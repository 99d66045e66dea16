/*
 * Stand-in for the pickmedialib permission helper, which no registry here serves: asks Android for the
 * permissions and answers with its result.
 */
package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** Answers without asking when all are granted already; reason is what the permissions are for. */
    public static void requestPermissions(Activity activity, String reason, PermissionCallback callback, String... permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permissions:" + reason,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (result.containsValue(false) || result.isEmpty()) {
                        callback.onDenied();
                    } else {
                        callback.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
