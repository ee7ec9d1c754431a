/*
 * WebView client for the web screen. After each page finishes loading, it has the activity inject
 * its CSS, then stops the swipe-refresh spinner.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import stellar.Inslight.liteforinstagram.activity.stellar_WebActivity;

public class WebPageClient extends WebViewClient {

    public final stellar_WebActivity activity;

    public WebPageClient(stellar_WebActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        activity.injectCss();
        // Stops the spinner that a pull-to-refresh started.
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }
}
