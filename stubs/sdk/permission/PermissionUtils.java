// Stand-in for XXPermissions' PermissionUtils, on the platform permission API.
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Map;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Throws when the manifest does not declare the permission, or declares it with a
     * maxSdkVersion below the given level.
     */
    public static void checkManifestPermission(Map<String, Integer> manifestPermissions, String permission, int lowestMaxSdkVersion) {
        Integer maxSdkVersion = manifestPermissions.get(permission);
        if (maxSdkVersion == null) {
            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" />");
        }
        if (maxSdkVersion < lowestMaxSdkVersion) {
            throw new IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\"" + permission
                    + "\" android:maxSdkVersion=\"" + maxSdkVersion + "\" /> does not meet the requirements, the minimum is " + lowestMaxSdkVersion);
        }
    }

    public static boolean isGrantedPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGrantedPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGrantedPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** True when one of the permissions is denied and the system will no longer ask for it. */
    public static boolean shouldOpenSettings(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGrantedPermission(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** The app's page in the system settings, where the user can grant the permissions. */
    public static Intent getSettingsIntent(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
