/*
 * WebView client for a colour web screen: when a page finishes loading, the screen injects its CSS
 * and the refresh spinner stops.
 */
package webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import stellar.Inslight.liteforinstagram.color_activity.yellow;

/** A colour web screen's client: each finished page gets the screen's stylesheet. */
public class CustomWebViewClient extends WebViewClient {

    public final yellow activity;

    public CustomWebViewClient(yellow activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.injectCss();
        // Stops the pull-to-refresh spinner whether or not a pull started this load.
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
