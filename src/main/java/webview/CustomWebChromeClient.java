/*
 * Chrome client for a colour web screen that keeps at most one pending file callback on the
 * activity and starts the system's chooser intent for it.
 */
package webview;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import stellar.Inslight.liteforinstagram.color_activity.yellow;

/**
 * A colour web screen's file chooser: a picker starts with request code 100, and the screen's
 * onActivityResult answers the page.
 */
public class CustomWebChromeClient extends WebChromeClient {

    public final yellow activity;

    public CustomWebChromeClient(yellow activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // A chooser still pending is cancelled first: each callback is answered once.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        // Kept on the screen so that its onActivityResult can answer with the picked files.
        activity.filePathCallback = valueCallback;
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), 100);
            return true;
        } catch (ActivityNotFoundException e) {
            // Cleared because no result will come for this request.
            activity.filePathCallback = null;
            Toast.makeText(activity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
            // Returning false reports that the chooser was not opened.
            return false;
        }
    }
}
