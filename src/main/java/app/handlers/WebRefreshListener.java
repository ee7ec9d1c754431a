/*
 * On a pull-to-refresh gesture, reloads the web screen's WebView. WebPageClient turns the spinner
 * off when the page finishes.
 */
package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import stellar.Inslight.liteforinstagram.activity.stellar_WebActivity;

public class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final stellar_WebActivity activity;
    
    public WebRefreshListener(stellar_WebActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
