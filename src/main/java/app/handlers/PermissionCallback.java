package app.handlers;

public class PermissionCallback extends tc.a_2 {
    
    /**
     * The activity argument is not stored, and a() does nothing.
     */
    public PermissionCallback(LoadingPermissionActivity activity) {
    }
    
    @Override
    public void a() {
    }
}
