// Stand-in for XXPermissions' OnPermissionCallback: the result of a permission request.
package permission;

import java.util.List;

public interface PermissionCallback {
    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a denied permission can no longer be asked for (only from the settings). */
    void onDenied(List<String> permissions, boolean never);
}
