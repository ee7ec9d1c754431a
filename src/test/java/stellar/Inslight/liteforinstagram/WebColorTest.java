/*
 * Robolectric tests drive the app's web screen, its colour chooser and each colour screen through
 * their WebViews. Each test builds a fresh activity with setup(). The helpers then act as the page
 * would: finishPage completes a load and pulls out the injected stylesheet, pull fires the refresh
 * listener, and PICK_ANY with ShadowFileChooserParams stands in for a file picker. The tests check
 * the screens' stylesheet injection, refresh, file chooser, back handling and colour routing.
 * Shared state is limited to the static PICK_ANY and the shadow registered for the whole class.
 */
package stellar.Inslight.liteforinstagram;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import stellar.Inslight.liteforinstagram.activity.stellar_WebActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;

import colorpicker.ColorPickerView;
import stellar.Inslight.liteforinstagram.color_activity.*;

/**
 * The Config line installs ShadowFileChooserParams for every test here, so any call a screen makes
 * to FileChooserParams.parseResult goes through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebColorTest.ShadowFileChooserParams.class)
public class WebColorTest {

    /** Robolectric has no WebView provider: this parses a picker's result as WebView does. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        /**
         * Only RESULT_OK with a non-null intent gives an array, holding the intent's data Uri,
         * which may itself be null. Any other code, or a null intent, gives null.
         */
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // For example, RESULT_CANCELED with a null intent returns null, and the cancel test
            // expects exactly that as the page's single answer.
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[] {data.getData()} : null;
        }
    }

    /**
     * A fixed request for one file of any type. Title and filename hint are null, and createIntent
     * builds a new GET_CONTENT intent on every call.
     */
    static final WebChromeClient.FileChooserParams PICK_ANY = new WebChromeClient.FileChooserParams() {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
    };

    /** Finishes a page load and returns the stylesheet that the screen injected into it. */
    static String finishPage(WebView webView, SwipeRefreshLayout swipe) {
        ShadowWebView web = shadowOf(webView);
        assertEquals("https://www.instagram.com/", web.getLastLoadedUrl());
        // The flag is set first so that the assertFalse below proves onPageFinished clears it,
        // rather than passing because it was never on.
        swipe.setRefreshing(true);
        web.getWebViewClient().onPageFinished(webView, "https://www.instagram.com/");
        assertFalse(swipe.isRefreshing());
        // After onPageFinished, the last loaded URL must be the javascript: injection, not the
        // home page, or the asserts below fail.
        String script = web.getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:"));
        // Adding 6 skips the six characters of "atob('", so if that marker starts at index 20, the
        // encoded text runs from 26 up to the next "')".
        int start = script.indexOf("atob('") + 6;
        String encoded = script.substring(start, script.indexOf("')", start));
        // Both this and asset() build the String with the platform charset, so equal bytes give
        // equal strings in the comparison.
        return new String(Base64.decode(encoded, Base64.DEFAULT));
    }

    static String asset(Activity activity, String name) throws Exception {
        try (InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes());
        }
    }

    /** Pulls to refresh through the listener the screen registered. */
    static void pull(WebView webView, SwipeRefreshLayout swipe) throws Exception {
        // The private mListener field holds whatever the screen passed to setOnRefreshListener.
        // Calling its onRefresh directly stands in for the swipe gesture, and getDeclaredField
        // throws NoSuchFieldException if the field is renamed.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Counting reloads before and after makes the check ignore any reloads done during setup.
        // Exactly one more reload must follow the refresh.
        int reloads = shadowOf(webView).getReloadInvocations();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void webScreenInjectsLightGreenAndReloadsOnPull() throws Exception {
        stellar_WebActivity web = Robolectric.buildActivity(stellar_WebActivity.class).setup().get();
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertTrue(web.webView.getSettings().getDomStorageEnabled());
        // The page must not be allowed universal access from file URLs.
        assertFalse(web.webView.getSettings().getAllowUniversalAccessFromFileURLs());
        assertEquals(asset(web, "lightGreen.css"), finishPage(web.webView, web.swipeRefreshLayout));
        pull(web.webView, web.swipeRefreshLayout);
    }

    @Test
    public void webScreenFileChooserAnswersThePageOnce() {
        stellar_WebActivity web = Robolectric.buildActivity(stellar_WebActivity.class).setup().get();
        List<Uri[]> answers = new ArrayList<>();
        // The screen must return true to take ownership of the callback. answers::add serves as
        // the ValueCallback, so each value the screen reports appends one entry.
        assertTrue(shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, answers::add, PICK_ANY));
        // The picker must be started for a result with request code 100, the code the results
        // below are delivered with.
        assertEquals(100, shadowOf(web).getNextStartedActivityForResult().requestCode);
        Uri picked = Uri.parse("content://media/1");
        web.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(picked));
        // The same result is delivered twice. Only the first may reach the page, so the screen
        // must drop its callback after answering.
        web.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[] {picked}, answers.get(0));
    }

    @Test
    public void webScreenBackGoesThroughThePageHistoryThenCloses() throws Exception {
        stellar_WebActivity web = Robolectric.buildActivity(stellar_WebActivity.class).setup().get();
        // With history reported, a back press should navigate inside the page rather than close
        // the screen.
        shadowOf(web.webView).setCanGoBack(true);
        // Robolectric's WebView takes no focus through requestFocus: it is given focus as View does it
        java.lang.reflect.Method gainFocus = android.view.View.class.getDeclaredMethod("handleFocusGainInternal", int.class, android.graphics.Rect.class);
        gainFocus.setAccessible(true);
        gainFocus.invoke(web.webView, android.view.View.FOCUS_DOWN, null);
        assertTrue(web.webView.isFocused());
        // With focus and history, back must call goBack once and keep the activity open. Once
        // history is cleared, the same press must finish it.
        web.onBackPressed();
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(web.webView).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void chosenColourOpensItsScreen() {
        stellar_colorchooseactivity chooser = Robolectric.buildActivity(stellar_colorchooseactivity.class).setup().get();
        ColorPickerView picker = chooser.findViewById(R.id.color_picker);
        // The order must match the picker's children. Index 3 leads to stellar_WebActivity, and
        // red is expected at both index 5 and index 13.
        Class<?>[] screens = {amber.class, black.class, blueGrey.class, stellar_WebActivity.class, cyan.class, red.class,
                grey.class, white.class, indigo.class, lightBlue.class, orange.class, pink.class, purple.class, red.class,
                teal.class, yellow.class};
        // Matching the child count means every swatch is tried, and adding or removing a swatch
        // fails the test until this array changes.
        assertEquals(screens.length, picker.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            picker.getChildAt(i).performClick();
            chooser.findViewById(R.id.color_choose_button).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // launch caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void noColourChosenToasts() {
        stellar_colorchooseactivity chooser = Robolectric.buildActivity(stellar_colorchooseactivity.class).setup().get();
        chooser.findViewById(R.id.color_choose_button).performClick();
        assertEquals("please choose a color first", ShadowToast.getTextOfLatestToast());
        // Without a chosen colour, only the toast appears and no screen is started.
        assertNull(shadowOf(chooser).getNextStartedActivity());
    }

    @Test
    public void eachColourScreenInjectsItsOwnStylesheet() throws Exception {
        // Every listed class must be yellow or a subclass of it, which lets webView and
        // swipeRefreshLayout be read through the yellow type. Each expects an asset named after
        // it, e.g. amber.class reads "amber.css".
        for (Class<? extends yellow> screen : List.of(amber.class, black.class, blueGrey.class, cyan.class, grey.class,
                indigo.class, lightBlue.class, orange.class, pink.class, purple.class, red.class, teal.class, white.class,
                yellow.class)) {
            yellow activity = Robolectric.buildActivity(screen).setup().get();
            String css = asset(activity, screen.getSimpleName() + ".css");
            // This requires the asset to hold a colour rule before its text is compared with what
            // the page received.
            assertTrue(css.contains("background-color"));
            assertEquals(css, finishPage(activity.webView, activity.swipeRefreshLayout));
            pull(activity.webView, activity.swipeRefreshLayout);
        }
    }

    @Test
    public void colourScreenFileChooserAnswersOnceAndACancelAnswersNull() {
        yellow activity = Robolectric.buildActivity(yellow.class).setup().get();
        List<Uri[]> answers = new ArrayList<>();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        assertTrue(chrome.onShowFileChooser(activity.webView, answers::add, PICK_ANY));
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // A cancel with a null intent reaches the page as a null answer, and the second cancel
        // must be ignored.
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        // No history was set on this WebView, so back finishes the screen at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
