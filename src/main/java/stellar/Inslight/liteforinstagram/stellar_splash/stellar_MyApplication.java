/*
 * Shows an app-open ad when the app comes to the foreground. onCreate starts the ad SDK, registers
 * the application for activity lifecycle callbacks and as an observer of the process lifecycle,
 * then builds the AppOpenAdManager that holds the ad. onActivityStarted records the started
 * activity as currentActivity unless an ad is on screen, and the process ON_START event hands that
 * activity to the manager. The manager starts no load while one is in flight or a usable ad is
 * held, treats a loaded ad as usable for four hours, and uses isShowingAd to avoid showing two at
 * once.
 */
package stellar.Inslight.liteforinstagram.stellar_splash;

import callbacks.AdShowCompleteAdapter;
import callbacks.AppInitListener;
import callbacks.AppOpenLoadCallback;
import callbacks.FullScreenCallback;

import adcore.AdExecutors;
import adcore.AdFeatureFlags;
import adcore.AdFlag;
import adcore.AdFlags;
import adcore.AdLogger;
import adcore.AdRequestConfig;
import adcore.AppOpenAdImpl;
import adcore.AppOpenAdLoadListener;

import adclient.AdRequestDefaults;
import adclient.AdRequestParcel;
import adclient.AdSettings;
import adclient.AdSize;
import adclient.AdsProvider;
import adclient.AppOpenAdLoaderProxy;
import adclient.AppOpenAdOrientation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import util.DpUtils;

import java.util.Date;

import stellar.Inslight.liteforinstagram.R;

import ads.AdManagerAdRequest;
import appopen.AppOpenAd;
import appopen.AppOpenAdLoadTask;

public class stellar_MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    public void onCreate() {
        super.onCreate();

        DpUtils.initialize(this, new AppInitListener(this));

        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Uses whichever activity last started; currentActivity stays null until one has.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }
    /**
     * For a screen that waits on the ad: the listener runs at once when no ad is ready, and
     * otherwise it is handed to the FullScreenCallback.
     */
    public void showAdIfAvailable(final Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        Log.e("activity1", "value==" + activity);
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad shows, started activities are not recorded, so currentActivity stays on the
        // screen the ad was shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public class AppOpenAdManager {

        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        /**
         * Milliseconds at which the current ad was loaded; isAdAvailable measures its age from
         * here.
         */
        public long loadTime = 0;

        public AppOpenAdManager() {
        }

        public final void loadAd(Context context) {
            // No second load while one is in flight or an unexpired ad is held.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            Log.e("myapplication", "value" + context);
            // Set before any asynchronous work starts; the load callback receives the manager.
            isLoadingAd = true;
            AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
            AdManagerAdRequest request = new AdManagerAdRequest(requestBuilder);

            String adUnitId = getResources().getString(R.string.app_open_id);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
            DpUtils.checkNotNull(context, "Context cannot be null.");
            DpUtils.checkNotNull(adUnitId, "adUnitId cannot be null.");
            DpUtils.checkNotNull(request, "AdManagerAdRequest cannot be null.");
            DpUtils.checkMainThread("#008 Must be called on the main UI thread.");
            AdFlags.initialize(context);
            // Load in the background when the SDK flags allow it
            if ((Boolean) AdFeatureFlags.BACKGROUND_LOADING.get()) {
                AdFlag flag = AdFlags.APP_OPEN_BACKGROUND_LOAD;
                if ((Boolean) AdSettings.instance.flags.read(flag)) {
                    AdExecutors.BACKGROUND.execute(new AppOpenAdLoadTask(context, adUnitId, request, 1, loadCallback));
                    return;
                }
            }
            AdRequestParcel requestParcel = request.parcel;
            AdRequestConfig adapterCreator = new AdRequestConfig();
            AdRequestDefaults requestConverter = AdRequestDefaults.instance;
            try {
                AdSize adSize = AdSize.appOpen();
                AppOpenAdLoaderProxy adManager = AdsProvider.instance.factory.createAppOpenAdLoader(context, adSize, adUnitId, adapterCreator);
                AppOpenAdOrientation orientation = new AppOpenAdOrientation(1);
                // A null loader from the factory means no load is started.
                if (adManager != null) {
                    adManager.setOrientation(orientation);
                    adManager.setLoadListener(new AppOpenAdLoadListener(loadCallback, adUnitId));
                    adManager.loadAd(requestConverter.convert(context, requestParcel));
                }
            } catch (RemoteException e) {
                AdLogger.logWarning("#007 Could not call remote method.", e);
            }
        }

        public final boolean isAdAvailable() {
            // 4 × 3,600,000 ms = 14,400,000 ms, four hours; an ad loaded 3.9 hours ago still
            // counts, one loaded 4 hours ago does not.
            return appOpenAd != null && (new Date().getTime() - loadTime) < (4 * 3600000);
        }

        public final void showAdIfAvailable(final Activity activity) {
            // Foreground shows use an adapter built from the manager as the completion listener.
            showAdIfAvailable(
                    activity,
                    new AdShowCompleteAdapter(this));
        }
        public final void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // With no ad ready the listener runs immediately so the caller is not held up, and
                // a load starts for next time.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            Log.d("AppOpenAdManager", "Will show ad.");
            FullScreenCallback fullScreenContentCallback = new FullScreenCallback(this, onShowAdCompleteListener, activity);
            ((AppOpenAdImpl) appOpenAd).callbacks.fullScreenContentCallback = fullScreenContentCallback;
            // The flag is raised before show so a foreground event during display returns early.
            this.isShowingAd = true;
            appOpenAd.show(activity);
        }

    }
}
