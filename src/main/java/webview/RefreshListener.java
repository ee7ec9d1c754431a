/*
 * Pull-to-refresh listener for a colour web screen that reloads its WebView;
 * CustomWebViewClient.onPageFinished stops the spinner.
 */
package webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import stellar.Inslight.liteforinstagram.color_activity.yellow;

/** Pull to refresh on a colour web screen reloads the page. */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final yellow activity;

    public RefreshListener(yellow activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
