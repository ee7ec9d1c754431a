// Stand-in for a runtime-permission helper library (not served): told once all are granted.
package permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}
