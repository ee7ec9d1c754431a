/*
 * Runs the app's home screen: a start button, a slide-out menu for sharing, rating and the privacy
 * page, an exit dialog in place of a plain back press, a storage permission request, and
 * interstitial and native ads. onCreate goes full screen, starts the ad SDK with an
 * SdkInitListener, finds the menu views and, on API 23 and later, requests any missing storage
 * permission with code 124. onRequestPermissionsResult closes the screen if those permissions are
 * refused. The static ad helpers take the activity and pass it on to their listener objects, and
 * start() reads m_InterstitialAd to choose between the ad and the start screen.
 */
package stellar.Inslight.liteforinstagram.stellar_splash;

import callbacks.AdListenerCallback;
import callbacks.InterstitialLoadListener;
import callbacks.InterstitialShowListener;
import callbacks.MenuItemListener0;
import callbacks.MenuItemListener1;
import callbacks.MenuItemListener2;
import callbacks.MenuItemListener3;
import callbacks.MenuItemListener4;
import callbacks.MenuItemListener5;
import callbacks.MenuItemListener6;
import callbacks.MenuItemListener7;
import callbacks.NativeAdCallback;
import callbacks.SdkInitListener;
import callbacks.VideoLifecycleListener;

import adcore.AdLogger;
import adcore.AdRequestConfig;
import adcore.NativeAdImpl;
import adcore.NativeAdListenerStub;
import adcore.NativeAdOptionsParcel;

import ads.AdLoader;
import ads.AdRequest;
import ads.NativeAdOptions;
import ads.VideoController;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import base.BaseActivity;

import util.DpUtils;

import adclient.AdListenerWrapper;
import adclient.AdLoaderProxy;
import adclient.AdRequestDefaults;
import adclient.AdsProvider;
import adclient.EmptyAdCallback;
import adclient.FallbackAdLoader;
import adclient.MediaContentImpl;
import adclient.NativeAdOptionsWrapper;

import interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nativeads.NativeAd;

import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_WebActivity;

import stellar.Inslight.liteforinstagram.R;

public class stellar_Home extends BaseActivity {

    /**
     * Container found in onCreate for the home screen's ad.
     */
    public LinearLayout adContainer;
    public ImageView m_ImageView;
    public RelativeLayout m_layout;
    /**
     * Null until an ad is held; start() and loadInterstitialAd branch on it, and
     * setInterstitialCallback requires it to be set.
     */
    public InterstitialAd m_InterstitialAd;
    /**
     * Destroyed in onDestroy when set.
     */
    public NativeAd nativeAd;
    /**
     * Passes the panel's current visibility straight on: VISIBLE is 0, so an open panel gets
     * setMenuVisible(0) and closes, while GONE (8) makes it open.
     */
    public void menu(View view) {
        setMenuVisible(m_layout.getVisibility());
    }
    @Override
    public void onBackPressed() {
       // Back never leaves directly; it opens the exit dialog instead.
       clospopup();
    }

    private void clospopup() {
        // The dialog is cancelable, so a back press while it is shown dismisses it.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.stellar_exit_dialog);
        dialog.setCancelable(true);
        CardView yes = (CardView) dialog.findViewById(R.id.dialog_yes);
        CardView no = (CardView) dialog.findViewById(R.id.dialog_no);
        CardView back = (CardView) dialog.findViewById(R.id.dialog_back);
        CardView share = (CardView) dialog.findViewById(R.id.dialog_share);
        CardView rate = (CardView) dialog.findViewById(R.id.dialog_rate);
        CardView privacy = (CardView) dialog.findViewById(R.id.dialog_privacy);
        CardView home = (CardView) dialog.findViewById(R.id.dialog_home);
        CardView extra = (CardView) dialog.findViewById(R.id.dialog_extra);

        // Every card gets a listener built from this activity; only the "no" card's listener is
        // also given the dialog.
        share.setOnClickListener(new MenuItemListener2(this));
        rate.setOnClickListener(new MenuItemListener3(this));
        privacy.setOnClickListener(new MenuItemListener4(this));
        home.setOnClickListener(new MenuItemListener5(this));
        back.setOnClickListener(new MenuItemListener6(this));
        extra.setOnClickListener(new MenuItemListener7(this));
        yes.setOnClickListener(new MenuItemListener0(this));
        no.setOnClickListener(new MenuItemListener1(this, dialog));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stellar_activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // To get the height and width of the device
        int width = this.getResources().getDisplayMetrics().widthPixels;
        int height = this.getResources().getDisplayMetrics().heightPixels;

        adContainer= (LinearLayout) findViewById(R.id.home_ad_container);
        // Starts the ad SDK; the init listener receives this activity.
        DpUtils.initialize(this, new SdkInitListener(this));

        RelativeLayout start = (RelativeLayout) findViewById(R.id.home_start);
        ImageView share = (ImageView) findViewById(R.id.home_share);
        m_ImageView = (ImageView) findViewById(R.id.home_menu_icon);
        m_layout = (RelativeLayout) findViewById(R.id.home_menu_panel);
        ImageView rate = (ImageView) findViewById(R.id.home_rate);
        ImageView privacy = (ImageView) findViewById(R.id.home_privacy);
        ImageView exit = (ImageView) findViewById(R.id.home_exit);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<>();
            List<String> permissionsList = new ArrayList<>();
            // checkPermission adds every missing permission to permissionsList, whatever it
            // returns; permissionsNeeded only gathers labels.
            if (!checkPermission(permissionsList, "android.permission.WRITE_EXTERNAL_STORAGE"))
                permissionsNeeded.add("camera");
            if (!checkPermission(permissionsList, "android.permission.READ_EXTERNAL_STORAGE"))
                permissionsNeeded.add("Read Storage");
            // If anything is missing the request goes out with code 124 and onCreate stops here;
            // the outcome arrives in onRequestPermissionsResult.
            if (permissionsList.size() > 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
                return;
            }
            Log.d("ABSOLUTE", "c");
        }
    }

    // method to check for multiple permissions
    @TargetApi(Build.VERSION_CODES.M)
    public final boolean checkPermission(List<String> permissionsList, String permission) {
        // Before API 23 permissions are granted at install, so the answer is true and the list is
        // left alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // A missing permission is always added; the return is false only when no rationale
            // should be shown, for example false on a first ask and true after an earlier denial.
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final int REQUEST_PERMISSION_SETTING_STORAGE = 1001;
        final int REQUEST_CODE_ASK_PERMISSIONS = 124;
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // Both entries start as granted so a permission left out of the request because it was
            // already held still passes; the loop then overwrites them with the real results.
            Map<String, Integer> perms = new HashMap<>();
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);

            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);
            // Both must be granted; otherwise a long toast (duration 1) explains and the screen
            // finishes.
            if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && perms.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Log.d("ABSOLUTE", "d");
            } else {
                Toast.makeText(getApplicationContext(), "My globale_App cannot run without Storage Permissions.\nRelaunch My globale_App or allow permissions in Applications Settings", 1).show();
                finish();
            }
        } else if (requestCode == REQUEST_PERMISSION_SETTING_STORAGE) {
            // Code 1001 comes from permissionStorage; while read access is still refused, each
            // refusal asks again.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                permissionStorage();
            }
        }else {
            // Any other request code goes to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void permissionStorage() {
        final int REQUEST_PERMISSION_SETTING = 1001;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, REQUEST_PERMISSION_SETTING);
        }
    }
    @Override
    public void onDestroy() {
        // The native ad is released before the superclass tears the activity down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public void privacy(View view) {
        // Each menu action first closes the panel with setMenuVisible(0).
        setMenuVisible(0);
        startActivity(new Intent(this, stellar_WebActivity.class));
    }

    public void rate(View view) {
        setMenuVisible(0);
        // A market: URI opens the store app's listing for this package; if no app handles it,
        // ActivityNotFoundException turns into a toast.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Network Not Available", 1).show();
        }
    }

    public void share(View view) {
        setMenuVisible(0);
        try {
            // The shared text ends with a store link built from the package name; any failure
            // while opening the chooser is ignored.
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            shareIntent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    public void start(View view) {
        // Without an interstitial the start screen opens directly with request code 1020;
        // otherwise the activity is handed to the ad object.
        if (m_InterstitialAd==null){
            startActivityForResult(new Intent(this, stellar_StartActivity.class), 1020);
        } else if (m_InterstitialAd != null) {
            m_InterstitialAd.a(this);
        } else {
            startActivityForResult(new Intent(this, stellar_StartActivity.class), 1020);
        }
    }

    /**
     * A value of 0 hides the panel and shows the menu icon, and any other value opens it with the
     * close icon; for example, 8 (GONE) opens it.
     */
    public void setMenuVisible(int visible) {
        if (visible == 0) {
            this.m_layout.setVisibility(View.GONE);
            this.m_ImageView.setImageResource(R.drawable.ic_menu);
            return;
        }
        this.m_layout.setVisibility(View.VISIBLE);
        this.m_ImageView.setImageResource(R.drawable.ic_menu_close);
    }

    public static void loadInterstitialAd(stellar_Home home) {
        // A load starts only when no ad is held, so repeat calls while one is held do nothing; the
        // load listener receives the activity.
        if (home.m_InterstitialAd == null) {
            AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
            InterstitialAd.load(home, home.getResources().getString(R.string.stellar_device_gen_interstitial_id),
                    adRequest,
                    new InterstitialLoadListener(home));
        }
    }

    public static void setInterstitialCallback(stellar_Home home) {
        // m_InterstitialAd must already be set, or this throws NullPointerException; the show
        // listener receives the activity.
        home.m_InterstitialAd.setFullScreenCallback(new InterstitialShowListener(home));
    }

    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Hide the views of assets the ad does not have.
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
        // The icon is read through a cast to NativeAdImpl, so nativeAd must be one or this line throws.
        if (((NativeAdImpl) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((NativeAdImpl) nativeAd).icon.drawable);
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

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = ((MediaContentImpl) nativeAd.getMediaContent()).getVideoController();

        // Only ads with video content get lifecycle callbacks.
        if (vc.hasVideoContent()) {
            // The controller was reached by casting the media content to MediaContentImpl, so it
            // must be one; its lifecycle callbacks go to a listener built from this activity.
            vc.setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
        }
    }
    public void loadNativeAd(Context context, LinearLayout adContainerLayout) {
        // Only the ad unit id and the AdListenerCallback use the passed context; the loader itself
        // is built for this activity.
        String adUnitId =context.getResources().getString(R.string.stellar_native_id);

        DpUtils.checkNotNull((Object) this, (Object) "context cannot be null");
        AdLoaderProxy builder = AdsProvider.instance.factory.createAdLoader(this, adUnitId, new AdRequestConfig());

        NativeAdCallback nativeAdCallback = new NativeAdCallback(this, adContainerLayout);
        try {
            // Each configuration call can throw RemoteException; a failure is logged and building
            // continues without that part.
            builder.addNativeAdListener(new NativeAdListenerStub(nativeAdCallback));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }

        // Native ad options with default video options
        NativeAdOptions.NativeAdOptionsBuilder videoOptionsBuilder = new NativeAdOptions.NativeAdOptionsBuilder();
        // The options builder is left at its defaults.
        NativeAdOptions videoOptions = new NativeAdOptions(videoOptionsBuilder);
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new NativeAdOptionsWrapper(videoOptions), false, 0));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to specify native ad options", e);
        }

        AdListenerCallback adListener = new AdListenerCallback(this, context);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            // If building throws, a FallbackAdLoader around an EmptyAdCallback stands in, so the
            // loadAd call below still has a loader.
            adLoader = new AdLoader(this, builder.build(), AdRequestDefaults.instance);
        } catch (RemoteException e) {
            AdLogger.logError("Failed to build AdLoader.", e);
            // Fall back when the loader could not be built
            EmptyAdCallback fallback = new EmptyAdCallback();
            adLoader = new AdLoader(this, new FallbackAdLoader(fallback), AdRequestDefaults.instance);
        }

        // One load with a default request; the NativeAdCallback that holds the container was
        // registered above.
        adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
    }
}
