/*
 * Runs the start screen. On Android 6 and later it asks for storage and camera permission when
 * either is missing, wires the three buttons to handler objects, and passes a
 * StartActivityCallback to DpUtils.initialize. It also holds the native and interstitial ad state,
 * with static accessors so handler classes can read and set it. loadNativeAd builds an ad loader
 * through AdsProvider, with StartNativeAdListener for a container and StartAdFailedListener for
 * errors, then requests an ad. populateNativeAdView fills a NativeAdView from a loaded ad, and
 * onDestroy releases the held native ad.
 */
package stellar.Inslight.liteforinstagram.activity;

import app.handlers.StartAdCallback;
import app.handlers.StartAdFailedListener;
import app.handlers.StartActivityCallback;
import app.handlers.StartColorChooseListener;
import app.handlers.StartDownloadHistoryListener;
import app.handlers.StartDownloadPostsListener;
import app.handlers.StartInterstitialLoadCallback;
import app.handlers.StartInterstitialShowCallback;
import app.handlers.StartNativeAdListener;

import adcore.AdLogger;
import adcore.AdRequestConfig;
import adcore.NativeAdListenerStub;
import adcore.NativeAdImpl;
import adcore.NativeAdOptionsParcel;

import ads.AdLoader;
import ads.AdRequest;
import ads.NativeAdOptions;
import ads.VideoController;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import base.BaseActivity;

import util.DpUtils;

import adclient.AdLoaderProxy;
import adclient.MediaContentImpl;
import adclient.FallbackAdLoader;
import adclient.EmptyAdCallback;
import adclient.NativeAdOptionsWrapper;
import adclient.AdsProvider;
import adclient.AdListenerWrapper;
import adclient.AdRequestDefaults;

import interstitial.InterstitialAd;

import java.util.ArrayList;

import nativeads.NativeAd;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import stellar.Inslight.liteforinstagram.R;

public class stellar_StartActivity extends BaseActivity {

   public ImageView downloadHistoryButton,downloadPostsButton,colorChooseButton;
   public int targetScreen;
   public LinearLayout adContainer;
   public InterstitialAd interstitialAd;
   public NativeAd nativeAd;

    static {
        new ArrayList<>();
    }

    /**
     * Returns the stored ad so a caller can assign and use it in one expression.
     */
    public static NativeAd setNativeAd(stellar_StartActivity activity, NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        return nativeAd;
    }

    public static LinearLayout getAdContainer(stellar_StartActivity activity) {
        return activity.adContainer;
    }

    public static NativeAd getNativeAd(stellar_StartActivity activity) {
        return activity.nativeAd;
    }

    /**
     * Loads only while no interstitial is held; the result goes to StartInterstitialLoadCallback,
     * not back to this method.
     */
    public static void loadInterstitial(final stellar_StartActivity activity) {
        if (activity.interstitialAd == null) {
            final AdRequest request = new AdRequest.AdRequestBuilder().build();
            InterstitialAd.load(activity, activity.getResources().getString(R.string.stellar_device_gen_interstitial_id),
                    request, new StartInterstitialLoadCallback(activity));
        }
    }

    /**
     * Only attaches StartInterstitialShowCallback as the full-screen callback; interstitialAd must
     * already be set, since it is used without a null check.
     */
    public static void showInterstitial(final stellar_StartActivity activity)
    {
        activity.interstitialAd.setFullScreenCallback(new StartInterstitialShowCallback(activity));
    }

    @Override
    public void onBackPressed()
    {

        backPressedDispatcher.onBackPressed();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.stellar_activity_start);

        FrameLayout adContainer2=findViewById(R.id.adsll);



            // Runtime permission checks apply only from Android 6 (M); both permissions are
            // requested together, with request code 1, when either one is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (ContextCompat.checkSelfPermission(stellar_StartActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        !=
                        PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                                stellar_StartActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(stellar_StartActivity.this,
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA},
                            1);
                }
            }




        downloadHistoryButton=findViewById(R.id.stellakstarttButton);
        downloadPostsButton=findViewById(R.id.stellardownloadpost);
        colorChooseButton=findViewById(R.id.stellarcolorchoose);

        adContainer=findViewById(R.id.ad_container);
        // The activity itself and a callback built on it are handed to DpUtils.initialize.
        DpUtils.initialize(this,new StartActivityCallback(this));


        downloadPostsButton.setOnClickListener(new StartDownloadPostsListener(this));
        colorChooseButton.setOnClickListener(new StartColorChooseListener(this));
        downloadHistoryButton.setOnClickListener(new StartDownloadHistoryListener(this));


    }




    @Override
    public void onDestroy() {
        // The native ad is released before the activity is torn down; it is still null if no ad
        // was ever stored.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static bridge so handler objects can fill an ad view through this activity.
     */
    public static void populateAdView(stellar_StartActivity activity, NativeAd nativeAd, NativeAdView adView) {
        activity.populateNativeAdView(nativeAd, adView);
    }

    /**
     * Uses StartAdCallback for the video events of ads shown on this screen.
     */
    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        populateNativeAdView(nativeAd, adView, new StartAdCallback(this));
    }

    /**
     * The same for any screen, which hands in its own video callbacks.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, VideoController.VideoLifecycleCallbacks videoCallbacks) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The getters below return these registered views, so every asset view must be registered
        // before it is filled.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad does not provide them.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Missing optional text assets are made INVISIBLE, which keeps their layout space so the
        // card does not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is read from NativeAdImpl's field, so the ad must be that implementation or the
        // cast fails.
        NativeAdImpl nativeAdImpl = ((NativeAdImpl) nativeAd);
        if (nativeAdImpl.icon == null) {
            // A missing icon is GONE rather than INVISIBLE, so its space collapses.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating gives a Double, which RatingBar takes as a float.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bind the ad to the populated view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = ((MediaContentImpl) nativeAd.getMediaContent()).getVideoController();

        // Listen for video events only when the ad has video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(videoCallbacks);
        }
    }
    /**
     * Builds and starts a native ad load. Each setup step that throws RemoteException is logged
     * and skipped, so the load still goes ahead without that listener or those options.
     */
    public void loadNativeAd(Context context, LinearLayout container)
    {

        // The placement id comes from the passed context's resources, while the loader itself is
        // created on this activity.
        String placementId=context.getResources().getString(R.string.stellar_native_id);
        DpUtils.checkNotNull(this, "context cannot be null");
        AdLoaderProxy adLoaderProxy= AdsProvider.instance.factory.createAdLoader(this,placementId, new AdRequestConfig());
        StartNativeAdListener callback=new StartNativeAdListener(this,container);

        try {
            // The stub wraps StartNativeAdListener, which was given the container that the loaded
            // ad should fill.
            adLoaderProxy.addNativeAdListener(new NativeAdListenerStub(callback));
        }
        catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }

        NativeAdOptions.NativeAdOptionsBuilder builder=new NativeAdOptions.NativeAdOptionsBuilder();
        NativeAdOptions nativeAdOptions=new NativeAdOptions(builder);

                // The options made from the default builder travel inside this parcel beside fixed
                // values.
                NativeAdOptionsParcel parcel = new NativeAdOptionsParcel
                                (4, false, -1, false, 1,
                                        new NativeAdOptionsWrapper(nativeAdOptions), false, 0);
                try {
                    adLoaderProxy.setNativeAdOptions(parcel);
                } catch (RemoteException e) {
                    AdLogger.logWarning("Failed to specify native ad options", e);
                }

                StartAdFailedListener adFailedListener=new StartAdFailedListener(this,context);
                    AdLoader adLoader=null;
                    try {
                        // Load failures reach StartAdFailedListener through this wrapper.
                        adLoaderProxy.setAdListener(new AdListenerWrapper(adFailedListener));
                    }   catch (RemoteException e) {
                        AdLogger.logWarning("Failed to set AdListener.", e);
                    }

                        try {
                            // If building throws RemoteException, a FallbackAdLoader with an
                            // EmptyAdCallback takes its place, so adLoader is set on both paths
                            // before loadAd.
                            adLoader = new AdLoader(this, adLoaderProxy.build(), AdRequestDefaults.instance);

                        } catch (RemoteException e) {
                            AdLogger.logError("Failed to build AdLoader.", e);
                            EmptyAdCallback emptyCallback = new EmptyAdCallback();
                             adLoader = new AdLoader(this, new FallbackAdLoader(emptyCallback), AdRequestDefaults.instance);


                        }


                    // Each call sends a new request built with the builder's defaults.
                    adLoader.loadAd(new AdRequest.AdRequestBuilder().build());


    }



}
