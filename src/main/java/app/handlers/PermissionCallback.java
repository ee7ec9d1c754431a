package app.handlers;

import permissions.PermissionHandler;

public class PermissionCallback extends PermissionHandler {
    
    /**
     * The activity argument is not stored, and onGranted() does nothing.
     */
    public PermissionCallback(LoadingPermissionActivity activity) {
    }
    
    @Override
    public void onGranted() {
    }
}
