/*
 * Base activity that asks for storage read and write permissions each time it resumes. onCreate
 * prepares a progress dialog that cannot be cancelled. onResume passes the two permissions, a
 * rationale string and the settings-dialog texts from resources to Permissions.check, with a
 * PermissionCallback for the result.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import stellar.Inslight.liteforinstagram.R;

import permissions.Permissions;

public class LoadingPermissionActivity extends base.BaseActivity {
    /**
     * Set to this same activity in onCreate.
     */
    public Context context;
    public ProgressDialog progressDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage("Loading,Please wait...");
        progressDialog.setTitle("Loading");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onResume() {
        // Runs on every resume, so the check repeats each time the screen comes back to the front.
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        String message = getString(R.string.permission_rationale);
        Permissions.Options options = new Permissions.Options();
        options.settingsDialogTitle = getString(R.string.permission_settings_title);
        options.settingsDialogMessage = getString(R.string.permission_settings_text);
        Permissions.check(this, permissions, message, options, new PermissionCallback(this));
        super.onResume();
    }
}
