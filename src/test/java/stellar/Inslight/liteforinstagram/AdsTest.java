/*
 * Checks the ad plumbing of each screen with the ad classes the test build provides. start grants
 * permissions, sets up a screen and drains the main looper, so ads that screens load on creation
 * are already in place. The tests then drive listeners, buttons and interstitial hooks directly
 * and inspect ad fields on the activities and the application. The app-open test moves the whole
 * process to the foreground and back, and it leaves it in the background at the end.
 */
package stellar.Inslight.liteforinstagram;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adcore.NativeAdImpl;
import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import app.handlers.*;
import callbacks.AdListenerCallback;
import callbacks.NativeAdCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import interstitial.InterstitialAd;
import java.time.Duration;
import java.util.function.Function;
import nativeads.NativeAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stellar.Inslight.liteforinstagram.activity.DownloadPosts;
import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_colorchooseactivity;
import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;
import stellar.Inslight.liteforinstagram.stellar_splash.stellar_MyApplication;
import stellar.Inslight.liteforinstagram.stellar_splash.stellar_SplashScreen;

import ads.LoadAdError;
import ads.AdError;
import ads.AdListener;
import appopen.AppOpenAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs everything posted to the paused main looper, which is how ad loads and show callbacks
     * complete in these tests.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Storage and camera are granted before creation so the screens' permission checks pass; setup
     * runs create, start and resume, and idle lets the ad loads started there finish.
     */
    static <T extends Activity> T start(Class<T> screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one launch, and
     * a screen that opened nothing causes a NullPointerException here.
     */
    String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachScreenShowsItsNativeAdWithMissingAssetsHidden() {
        for (Class<? extends Activity> screen : java.util.List.of(stellar_Home.class, stellar_StartActivity.class,
                DownloadPosts.class, stellar_colorchooseactivity.class)) {
            Activity activity = start(screen);
            // The NativeAdView is reached as the third ancestor of the headline view, so this cast
            // depends on that nesting in each screen's ad layout.
            NativeAdView view = (NativeAdView) ((TextView) activity.findViewById(R.id.ad_headline)).getParent().getParent().getParent();
            // The ad loaded at start is expected to carry the native ad unit id string as its
            // headline; this ties the screen to that resource.
            assertEquals(app.getString(R.string.stellar_native_id), ((TextView) view.getHeadlineView()).getText().toString());
            assertNotNull(view.nativeAd);
            // A missing icon is expected to be GONE while every other missing asset is only
            // INVISIBLE, keeping its space in the layout.
            assertEquals(View.GONE, view.getIconView().getVisibility());
            for (View asset : new View[] {view.getBodyView(), view.getCallToActionView(), view.getPriceView(),
                    view.getStoreView(), view.getStarRatingView(), view.getAdvertiserView()}) {
                assertEquals(screen.getName(), View.INVISIBLE, asset.getVisibility());
            }
        }
    }

    @Test
    public void presentAssetsAreShown() {
        stellar_StartActivity activity = start(stellar_StartActivity.class);
        // The anonymous subclass fills every optional asset, the opposite of the ad loaded at
        // start, so each asset should flip to VISIBLE.
        NativeAdImpl ad = new NativeAdImpl("headline") {
            @Override public String getBody() { return "body"; }
            @Override public String getCallToAction() { return "Install"; }
            @Override public String getPrice() { return "Free"; }
            @Override public String getStore() { return "Store"; }
            @Override public Double getStarRating() { return 4.0; }
            @Override public String getAdvertiser() { return "advertiser"; }
        };
        // The icon is set through fields rather than an override, and assertSame then proves that
        // the drawable object itself, not a copy, reaches the ImageView.
        ad.icon = new NativeAdImpl.Icon();
        ad.icon.drawable = new ColorDrawable();
        NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(ad, view);
        assertSame(ad.icon.drawable, ((ImageView) view.getIconView()).getDrawable());
        // The Double 4.0 is expected to reach the RatingBar as the float 4.0; the delta of 0
        // demands an exact match.
        assertEquals(4.0f, ((RatingBar) view.getStarRatingView()).getRating(), 0);
        for (View asset : new View[] {view.getIconView(), view.getBodyView(), view.getCallToActionView(),
                view.getPriceView(), view.getStoreView(), view.getStarRatingView(), view.getAdvertiserView()}) {
            assertEquals(View.VISIBLE, asset.getVisibility());
        }
        assertEquals("Install", ((TextView) view.getCallToActionView()).getText().toString());
        assertEquals("advertiser", ((TextView) view.getAdvertiserView()).getText().toString());
    }

    <T extends Activity> void replaces(Class<T> screen, Function<T, NativeAd.OnNativeAdLoadedListener> listener, Function<T, NativeAd> held) {
        // Shared by every screen. A newer ad must destroy the one the screen holds and take its
        // place in the ad views, and an ad that arrives after finish() must be destroyed without
        // replacing the held one.
        T activity = start(screen);
        NativeAdImpl old = (NativeAdImpl) held.apply(activity);
        NativeAdImpl newer = new NativeAdImpl("newer");
        NativeAdImpl late = new NativeAdImpl("late");
        // The listener is built anew on each apply, so the behaviour checked lives in the
        // activity's state and not in any one listener object.
        listener.apply(activity).onNativeAdLoaded(newer);
        assertTrue(old.destroyed);
        assertSame(newer, held.apply(activity));
        assertEquals("newer", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
        activity.finish();
        listener.apply(activity).onNativeAdLoaded(late);
        assertTrue(late.destroyed);
        assertSame(newer, held.apply(activity));
    }

    @Test
    public void newerAdReplacesAndDestroysTheOlderAndFinishingScreensDestroyIt() {
        // Home uses the generic NativeAdCallback while the other three screens have their own
        // listener classes, each given the activity and its adContainer.
        replaces(stellar_Home.class, a -> new NativeAdCallback(a, a.adContainer), a -> a.nativeAd);
        replaces(stellar_StartActivity.class, a -> new StartNativeAdListener(a, a.adContainer), a -> a.nativeAd);
        replaces(DownloadPosts.class, a -> new DownloadPostsNativeAdListener(a, a.adContainer), a -> a.nativeAd);
        replaces(stellar_colorchooseactivity.class, a -> new ColorChooseNativeAdListener(a, a.adContainer), a -> a.nativeAd);
    }

    @Test
    public void failedLoadsToastTheError() {
        // The expected toast is built from the error's domain, code and message, here "ads", 3 and
        // "No fill", in that order.
        LoadAdError error = new LoadAdError(3, "No fill", "ads");
        // Each listener is given a null first argument and the application as context, so showing
        // the toast needs only the context.
        for (AdListener listener : new AdListener[] {new AdListenerCallback(null, app), new StartAdFailedListener(null, app),
                new DownloadPostsAdFailedListener(null, app), new ColorChooseAdFailedListener(null, app)}) {
            listener.onAdFailedToLoad(error);
            assertEquals("Failed to load native ad with error domain: ads, code: 3, message: No fill",
                    ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void homeStartShowsTheInterstitialThenOpensStartAndLoadsTheNext() {
        stellar_Home home = start(stellar_Home.class);
        InterstitialAd first = home.m_InterstitialAd;
        assertNotNull(first);
        // The clicked view is passed as null. No screen may open yet, because the interstitial is
        // shown first, and only after idling does its dismissal open Start and leave a new ad
        // loaded.
        home.start(null);
        assertNull(shadowOf(home).getNextStartedActivity());
        idle();
        assertEquals(stellar_StartActivity.class.getName(), nextScreen(home));
        assertNotNull(home.m_InterstitialAd);
        assertNotSame(first, home.m_InterstitialAd);
        // With no interstitial held, start must open the next screen at once, without any looper
        // idling.
        home.m_InterstitialAd = null;
        home.start(null);
        assertEquals(stellar_StartActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void startButtonsShowTheInterstitialThenOpenTheirScreen() {
        stellar_StartActivity activity = start(stellar_StartActivity.class);
        // The click only shows the interstitial; DownloadPosts opens after idle, and a replacement
        // ad is loaded for the next click.
        activity.downloadPostsButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertEquals(DownloadPosts.class.getName(), nextScreen(activity));
        assertNotNull(activity.interstitialAd);
        activity.colorChooseButton.performClick();
        idle();
        assertEquals(stellar_colorchooseactivity.class.getName(), nextScreen(activity));
        activity.interstitialAd = null;
        activity.downloadPostsButton.performClick();
        assertEquals(DownloadPosts.class.getName(), nextScreen(activity));
    }

    /**
     * An interstitial whose a(Activity) override at once reports a show failure through its
     * fullScreenCallback, with no dismissal.
     */
    static InterstitialAd failingToShow() {
        return new InterstitialAd() {
            @Override public void a(Activity activity) { fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError()); }
        };
    }

    @Test
    public void anInterstitialThatFailsToShowIsDroppedAndItsScreenStillOpens() {
        stellar_Home home = start(stellar_Home.class);
        InterstitialAd broken = home.m_InterstitialAd = failingToShow();
        // The callback is attached again after the stub is swapped in, since the stub's a()
        // override calls fullScreenCallback.
        stellar_Home.setInterstitialCallback(home);
        home.start(null);
        idle();
        assertEquals(stellar_StartActivity.class.getName(), nextScreen(home));
        // A failed show must both open the target screen and drop the failing ad, leaving a
        // different one in its place.
        assertNotSame(broken, home.m_InterstitialAd);
        stellar_StartActivity activity = start(stellar_StartActivity.class);
        // The same sequence on the Start screen: the stub is swapped in, the static hook is
        // called, and the button click must still reach DownloadPosts.
        broken = activity.interstitialAd = failingToShow();
        stellar_StartActivity.showInterstitial(activity);
        activity.downloadPostsButton.performClick();
        idle();
        assertEquals(DownloadPosts.class.getName(), nextScreen(activity));
        assertNotSame(broken, activity.interstitialAd);
    }

    @Test
    public void appOpenAdLoadsInTheForegroundAndShowsOverTheCurrentScreen() {
        // The test's application is the app's own Application class, which holds the app-open
        // manager and the current activity.
        stellar_MyApplication application = (stellar_MyApplication) app;
        // Running the startup provider registers whatever the app initializes at process start,
        // which the foreground and background tracking here depends on.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<stellar_SplashScreen> splash = Robolectric.buildActivity(stellar_SplashScreen.class).setup();
        idle();
        stellar_MyApplication.AppOpenAdManager manager = application.appOpenAdManager;
        // The application is expected to record the resumed activity as currentActivity, and the
        // splash is expected to have loaded an app-open ad already.
        assertSame(splash.get(), application.currentActivity);
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // Pausing and stopping the only activity sends the process to the background; a second of
        // main-looper time lets the posted transitions run before Home comes up.
        splash.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<stellar_Home> home = Robolectric.buildActivity(stellar_Home.class).setup();
        // shown over Home, dismissed, and the next one loaded
        assertSame(home.get(), application.currentActivity);
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
        // Moves loadTime back 4 × 3,600,000 ms, that is 14,400,000 ms or four hours, which the
        // test expects to age the ad out.
        manager.loadTime -= 4 * 3600000L;
        assertFalse(manager.isAdAvailable());
        home.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a process restored into Home, with no splash behind it, still loads one
        stellar_SplashScreen.appContext = null;
        manager.appOpenAd = null;
        home = Robolectric.buildActivity(stellar_Home.class).setup();
        idle();
        assertNotNull(manager.appOpenAd);
        // leaves the process in the background for the other tests
        home.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
