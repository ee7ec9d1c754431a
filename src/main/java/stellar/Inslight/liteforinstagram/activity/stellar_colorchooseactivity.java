/*
 * Colour choice screen: the picker gets COLORS and reports choices to ColorChooseCallback, and the
 * button is handled by ColorChooseClickListener. A native ad is requested only once the ad SDK has
 * initialized. The current ad stays in nativeAd so that onDestroy can free it, and ad views are
 * filled through the start screen's shared populate method.
 */
package stellar.Inslight.liteforinstagram.activity;

import app.handlers.ColorChooseAdCallback;
import app.handlers.ColorChooseAdFailedListener;
import app.handlers.ColorChooseCallback;
import app.handlers.ColorChooseClickListener;
import app.handlers.ColorChooseNativeAdListener;

import adcore.AdLogger;
import adcore.AdRequestConfig;
import adcore.NativeAdListenerStub;
import adcore.NativeAdOptionsParcel;

import adclient.AdListenerWrapper;
import adclient.AdLoaderProxy;
import adclient.AdRequestDefaults;
import adclient.AdsProvider;
import adclient.EmptyAdCallback;
import adclient.FallbackAdLoader;
import adclient.NativeAdOptionsWrapper;

import ads.AdLoader;
import ads.AdRequest;
import ads.NativeAdOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import base.BaseActivity;

import nativeads.NativeAd;

import stellar.Inslight.liteforinstagram.R;

import util.DpUtils;

import colorpicker.ColorPickerView;

/**
 * Lets the user pick one of the colours that ColorChooseClickListener knows and open that
 * colour's web screen. It shows a native ad as the start screen does.
 */
public class stellar_colorchooseactivity extends BaseActivity {

    /**
     * The picker's sixteen colours as ARGB ints, all with alpha 0xff, in the order the picker is
     * given them.
     */
    public static final int[] COLORS = {0xffffc107, 0xff212121, 0xff607d8b, 0xff3c8d2f, 0xff00bcd4,
            0xffff5722, 0xff9e9e9e, 0xffffffff, 0xff3f51b5, 0xff8bc34a, 0xffff9800, 0xffe91e63, 0xff9c27b0,
            0xfff44336, 0xff009688, 0xffffeb3b};

    /** The chosen colour as "#" and eight hex digits, or null before one is chosen. */
    public String colorHex;
    public LinearLayout adContainer;
    /**
     * The native ad now shown, or null; it is destroyed in onDestroy.
     */
    public NativeAd nativeAd;

    public static NativeAd getNativeAd(stellar_colorchooseactivity activity) {
        return activity.nativeAd;
    }

    /**
     * Stores the ad and returns the same reference, so a caller can assign it and use it in one
     * expression.
     */
    public static NativeAd storeNativeAd(stellar_colorchooseactivity activity, NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        return nativeAd;
    }

    /**
     * Delegates to the start screen's static populate method, passing a ColorChooseAdCallback for
     * this screen.
     */
    public static void populateNativeAd(stellar_colorchooseactivity activity, NativeAd nativeAd, NativeAdView adView) {
        stellar_StartActivity.populateNativeAdView(nativeAd, adView, new ColorChooseAdCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stellar_activity_colorchoose);
        ColorPickerView colorPicker = findViewById(R.id.color_picker);
        colorPicker.setListener(new ColorChooseCallback(this));
        colorPicker.setColors(COLORS);
        findViewById(R.id.color_choose_button).setOnClickListener(new ColorChooseClickListener(this));
        adContainer = findViewById(R.id.ad_container);
        // The lambda reads the field when it runs, so the ad is loaded into the container assigned
        // above.
        DpUtils.initialize(this, status -> loadNativeAd(this, adContainer));
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy, and only if one ever loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Loads a native ad into the container; a loader that can't be built falls back to one that
     * delivers none.
     */
    public void loadNativeAd(Context context, LinearLayout container) {
        DpUtils.checkNotNull(this, "context cannot be null");
        // The loader targets the ad unit id from the stellar_native_id string resource and is
        // built by the shared AdsProvider factory.
        AdLoaderProxy builder = AdsProvider.instance.factory.createAdLoader(this,
                context.getResources().getString(R.string.stellar_native_id), new AdRequestConfig());
        AdLoader adLoader;
        try {
            builder.addNativeAdListener(new NativeAdListenerStub(new ColorChooseNativeAdListener(this, container)));
            // The options come from a default NativeAdOptions builder, wrapped for the loader.
            builder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1,
                    new NativeAdOptionsWrapper(new NativeAdOptions(new NativeAdOptions.NativeAdOptionsBuilder())), false, 0));
            builder.setAdListener(new AdListenerWrapper(new ColorChooseAdFailedListener(this, context)));
            // Building can throw RemoteException, which sends control to the fallback below.
            adLoader = new AdLoader(this, builder.build(), AdRequestDefaults.instance);
        } catch (RemoteException e) {
            AdLogger.logError("Failed to build AdLoader.", e);
            // The fallback wraps an EmptyAdCallback in place of this screen's listeners, so the
            // call below still has a loader to run.
            adLoader = new AdLoader(this, new FallbackAdLoader(new EmptyAdCallback()), AdRequestDefaults.instance);
        }
        adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
    }
}
