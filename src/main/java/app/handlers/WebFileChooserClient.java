/*
 * Handles file inputs in the web screen's WebView by handing the request to a system chooser. The
 * page's callback is kept in the activity's filePathCallback, and any older callback is answered
 * with null and replaced. The chooser is started with request code 100.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.activity.stellar_WebActivity;

public class WebFileChooserClient extends WebChromeClient {

    public final stellar_WebActivity activity;

    public WebFileChooserClient(stellar_WebActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Cancel any pending chooser before starting a new one
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }
        activity.filePathCallback = valueCallback;
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                // FileChooserParams.createIntent needs API 21.
                activity.startActivityForResult(fileChooserParams.createIntent(), 100);
                return true;
            }
            // Below API 21 no chooser starts, but true is still returned.
            return true;
        } catch (ActivityNotFoundException e) {
            // No app can pick files, so the callback is dropped and false tells the WebView that
            // no value will come. Duration 1 is Toast.LENGTH_LONG.
            activity.filePathCallback = null;
            Toast.makeText(activity, "Cannot Open File Chooser", 1).show();
            return false;
        }
    }
}
