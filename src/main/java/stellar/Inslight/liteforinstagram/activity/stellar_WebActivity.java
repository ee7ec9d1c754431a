/*
 * Hosts the site at homeUrl in a WebView with JavaScript, cookies, DOM storage, zoom and multiple
 * windows enabled. Page events go to WebPageClient, chrome events such as file choosing go to
 * WebFileChooserClient, and pull-to-refresh goes to WebRefreshListener. A pending file-chooser
 * callback kept in filePathCallback is answered from onActivityResult for request code 100. Back
 * walks the WebView history first, and injectCss can add a bundled stylesheet to the loaded page.
 */
package stellar.Inslight.liteforinstagram.activity;

import app.handlers.WebFileChooserClient;
import app.handlers.WebPageClient;
import app.handlers.WebRefreshListener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseActivity;

import java.io.InputStream;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import stellar.Inslight.liteforinstagram.R;

public class stellar_WebActivity extends BaseActivity {
    public WebView webView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds a pending chooser callback until onActivityResult answers it, then it is cleared.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public String homeUrl="https://www.instagram.com/";


    // Injects the bundled stylesheet into the current page
    public void injectCss() {
        try {
            InputStream inputStream = getAssets().open("lightGreen.css");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // Base64 without line breaks means quotes or newlines in the CSS cannot end the
            // JavaScript string literal; window.atob decodes it again inside the page.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            // The script appends a style element to the page's head, so it needs a loaded page
            // that has a head.
            this.webView.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('" + encoded + "');parent.appendChild(style)})()");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // With no pending callback there is nothing to answer.
            if (null == filePathCallback) return;
            // parseResult turns the chooser's result into Uri values; clearing the callback
            // afterwards makes sure it is answered only once.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }
    @Override
    public void onBackPressed()
    {
        // Only a focused WebView with history steps back; otherwise the activity handles back and
        // finishes.
        if (webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else{

            backPressedDispatcher.onBackPressed();
            finish();

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.stellar_activity_web);
        webView=findViewById(R.id.webview);
        swipeRefreshLayout=findViewById(R.id.swipeView);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(stellar_WebActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    !=
                    PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                            stellar_WebActivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(stellar_WebActivity.this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        1);
            }
        }


        // Cookies are accepted so the site's session can carry across pages.
        CookieManager.getInstance().setAcceptCookie(true);
        final WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);

        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Support multiple windows
        settings.setSupportMultipleWindows(true);
        settings.setAllowContentAccess(true);
        // storage
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true); // Enable some HTML5 features

        // File access stays on, but scripts in file URLs cannot read other files or content from
        // other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Compatibility mode lets the WebView load some insecure resources on secure pages; the
        // setting exists from API 21.
        if (Build.VERSION.SDK_INT >= 21)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // WebPageClient is set before the first load, so it also sees the first page.
        webView.setWebViewClient(new WebPageClient(this));
        webView.loadUrl(homeUrl);
        webView.setWebChromeClient(new WebFileChooserClient(this));



        swipeRefreshLayout.setOnRefreshListener(new WebRefreshListener(this));


        getApplicationContext();


    }

    @Override
    public void onDestroy() {
        // The WebView is emptied and its history cleared before destroy, and it must not be used
        // after destroy.
        super.onDestroy();
        webView.removeAllViews();
        webView.setFocusable(true);
        webView.clearHistory();
        webView.destroy();
    }

}
