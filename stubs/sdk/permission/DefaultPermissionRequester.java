// Stand-in for XXPermissions' default interceptor: asks the system for the permissions and reports
// the result to the callback.
package permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultPermissionRequester {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /** Shows the system's permission dialog; the activity must be a ComponentActivity. */
    public void requestPermissions(Activity activity, PermissionCallback callback, List<String> permissions) {
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        (PermissionUtils.isGrantedPermission(activity, permission) ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) {
                        grantedPermissions(activity, permissions, granted, denied.isEmpty(), callback);
                    }
                    if (!denied.isEmpty()) {
                        deniedPermissions(activity, permissions, denied, PermissionUtils.shouldOpenSettings(activity, denied), callback);
                    }
                }));
        // Special permissions such as MANAGE_EXTERNAL_STORAGE go through the same runtime dialog
        // here, while XXPermissions sends them to their own system settings page.
        launcher.get(0).launch(permissions.toArray(new String[0]));
    }

    public void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    public void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never, PermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }
}
