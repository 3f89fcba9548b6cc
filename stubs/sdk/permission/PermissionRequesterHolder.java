// Stand-in for XXPermissions' shared settings: the requester in use and the debug flag (null until
// the first request sets them).
package permission;

public final class PermissionRequesterHolder {
    public static DefaultPermissionRequester requester;
    public static Boolean debugMode;

    private PermissionRequesterHolder() {
    }
}
