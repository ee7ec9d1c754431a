/*
 * Shows Instagram's web site in a full-screen WebView with pull-to-refresh and a stylesheet that
 * can be injected into the page. onCreate inflates the layout, asks for storage and camera access,
 * configures the WebView, hands the activity to a custom page client, chrome client and refresh
 * listener, and loads the start URL. The fields are public, and each of those helper objects is
 * given the activity. Back presses walk the page history before leaving, and onDestroy tears the
 * WebView down.
 */
package stellar.Inslight.liteforinstagram.color_activity;

import webview.CustomWebChromeClient;
import webview.CustomWebViewClient;
import webview.RefreshListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseActivity;

import java.io.InputStream;

import stellar.Inslight.liteforinstagram.R;

public class yellow extends BaseActivity {
    /**
     * Start page, loaded once in onCreate.
     */
    public String instagramUrl="https://www.instagram.com/";
    public SwipeRefreshLayout swipeRefreshLayout;
    public WebView webView;
    /**
     * Pending result hook for a page's file picker; onActivityResult hands it one value for
     * request code 100 and then sets it back to null.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Appends the screen's stylesheet asset (its class name plus ".css": yellow.css here) to the
     * current page as a style element in its head, so it only takes effect on a page that has a
     * head element. If the asset cannot be read, the exception
     * is printed and the page is left unchanged.
     */
    public void injectCss() {
        try {
            InputStream inputStream = getAssets().open(getClass().getSimpleName() + ".css");

            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // NO_WRAP keeps the encoded text on one line so it fits inside a single-quoted
            // JavaScript string, and Base64 keeps any quotes or newlines in the CSS from ending
            // that string early.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    // The page decodes the Base64 stylesheet itself
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        final int LOLLIPOP = 21;

        // Only request code 100 is handled, only on API 21 or later where FileChooserParams
        // exists, and only while a callback is still waiting.
        if (Build.VERSION.SDK_INT >= LOLLIPOP && i == 100 && this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(i2, intent));
            // Cleared so a later result cannot be sent to a callback that has already been
            // answered.
            this.filePathCallback = null;
        }
    }
    @Override
    public void onBackPressed() {
        // History is walked only while the WebView holds focus; otherwise the press goes to the
        // dispatcher and the activity finishes.
        if (webView.isFocused()&&webView.canGoBack()) {
            webView.goBack();
        } else {
            backPressedDispatcher.onBackPressed();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stellar_activity_web);
        webView = (WebView) findViewById(R.id.webview);
        swipeRefreshLayout=findViewById(R.id.swipeView);


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A result of 0 is PERMISSION_GRANTED, so the request fires if either storage or
            // camera access is missing; it uses request code 1.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 1);
            }
        }
        CookieManager.getInstance().setAcceptCookie(true);

        WebSettings webSettings = webView.getSettings();


        webSettings.setJavaScriptEnabled(true);


        webSettings.setAppCacheEnabled(true);


        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        webSettings.setDisplayZoomControls(true);


        webSettings.setBuiltInZoomControls(true);



        webSettings.setAllowFileAccess(true);



        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setBuiltInZoomControls(true);

        webSettings.setSupportMultipleWindows(true);

        webSettings.setAllowContentAccess(true);



        webSettings.setDatabaseEnabled(true);


        webSettings.setDomStorageEnabled(true);



        // File access stays on, but pages loaded from file URLs may neither read other files nor
        // reach other origins through script.
        webSettings.setAllowFileAccessFromFileURLs(false);



        webSettings.setAllowUniversalAccessFromFileURLs(false);

        final int LOLLIPOP = 21;


        if (Build.VERSION.SDK_INT >= LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure resources, as the platform
            // decides.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setScrollBarStyle(33554432);
        }

        // The page load starts before the chrome client is set; both clients and the refresh
        // listener receive this activity.
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.loadUrl(instagramUrl);
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        getApplicationContext();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views and history are dropped first, and destroy comes last because the WebView
        // must not be used after it.
        webView.removeAllViews();
        webView.setFocusable(true);

        webView.clearHistory();

        webView.destroy();
    }
}
