/*
 * Activity where the user enters or pastes a post link, checks it and starts the download
 * activity, with a native ad shown in a container. onCreate binds the views, attaches click
 * listeners built around this activity and starts ad loading. The static helpers such as
 * onDownloadClick and openInstagram take the activity as a parameter. openInstagram sets
 * openedInstagram and opens the site in a viewer. When the user returns, onResume copies the
 * clipboard's first text item into the URL field. The loaded ad is held in nativeAd and destroyed
 * in onDestroy.
 */
package stellar.Inslight.liteforinstagram.activity;

import app.handlers.DownloadPostsActionListener;
import app.handlers.DownloadPostsAdCallback;
import app.handlers.DownloadPostsAdFailedListener;
import app.handlers.DownloadPostsButtonListener;
import app.handlers.DownloadPostsNativeAdListener;
import app.handlers.DownloadPostsPasteListener;
import app.handlers.DownloadPostsSecondActionListener;

import adcore.AdLogger;
import adcore.AdRequestConfig;
import adcore.NativeAdImpl;
import adcore.NativeAdListenerStub;
import adcore.NativeAdOptionsParcel;

import ads.AdLoader;
import ads.AdRequest;
import ads.NativeAdOptions;
import ads.VideoController;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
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

import adclient.AdListenerWrapper;
import adclient.AdLoaderProxy;
import adclient.AdRequestDefaults;
import adclient.AdsProvider;
import adclient.EmptyAdCallback;
import adclient.FallbackAdLoader;
import adclient.MediaContentImpl;
import adclient.NativeAdOptionsWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nativeads.NativeAd;

import strings.StringBuilders;

import stellar.Inslight.liteforinstagram.R;
import stellar.Inslight.liteforinstagram.view.RegularEditText;

public class DownloadPosts extends BaseActivity {

  /**
   * Once openInstagram sets this, it is never cleared, so every later onResume overwrites the URL
   * field from the clipboard.
   */
  public boolean openedInstagram = false;
  public ImageView downloadButton, pasteButton, openInstagramButton, backButton;
  public LinearLayout adContainer;
  public RegularEditText urlField;
  public NativeAd nativeAd;
  public Context context;
  // for copying links.
  public ClipboardManager clipboardManager;
  public Object clipboardService;
  public String instagramUrlPattern = "https://www.instagram.com/p/.";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_download_posts);

    adContainer = (LinearLayout) findViewById(R.id.ad_container);
    // loadNativeAd takes its Context as a parameter and uses this, so it runs before the context
    // field is assigned.
    loadNativeAd(this, adContainer);

    context = this;
    downloadButton = (ImageView) findViewById(R.id.bt_download);
    pasteButton = (ImageView) findViewById(R.id.bt_paste);
    urlField = (RegularEditText) findViewById(R.id.tv_enter_url);
    openInstagramButton = (ImageView) findViewById(R.id.bt_action);
    backButton = (ImageView) findViewById(R.id.bt_back);
    final FrameLayout layout = (FrameLayout) findViewById(R.id.fl_ad_mob);

    clipboardService = getSystemService(CLIPBOARD_SERVICE);
    clipboardManager = (ClipboardManager) clipboardService;

    backButton.setOnClickListener(new DownloadPostsButtonListener(this));
    if (openedInstagram) {
      ClipData clip = clipboardManager.getPrimaryClip();
      if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
        urlField.setText(clip.getItemAt(0).getText().toString());
      } else {
        urlField.setText("");
      }
    }
    pasteButton.setOnClickListener(new DownloadPostsPasteListener(this));

    downloadButton.setOnClickListener(new DownloadPostsActionListener(this));

    openInstagramButton.setOnClickListener(new DownloadPostsSecondActionListener(this));
  }

  /**
   * Stores the ad on the activity and returns the same ad, so a caller can assign and use it in
   * one expression.
   */
  public static NativeAd setNativeAd(DownloadPosts activity, NativeAd nativeAd) {
    activity.nativeAd = nativeAd;
    return nativeAd;
  }

  public static NativeAd getNativeAd(DownloadPosts activity) {
    return activity.nativeAd;
  }

  public static void onDownloadClick(DownloadPosts activity) {
    // Validation
    if (TextUtils.isEmpty(activity.urlField.getText().toString())) {
      DpUtils.showToast(activity.context, "Url field can't be empty");
    } else if (!URLUtil.isValidUrl(activity.urlField.getText().toString())) {
      DpUtils.showToast(activity.context, "Url is not valid url");
    } else if (activity.matchesInstagramPost(activity.urlField.getText().toString())) {
      Intent intent = new Intent(activity, stellar_Download_Activity.class);
      intent.putExtra("imageurl", activity.urlField.getText().toString());
      // The field is cleared only after the download activity starts, so a rejected URL stays in
      // the field for editing.
      activity.startActivity(intent);
      activity.urlField.setText("");
    } else {
      DpUtils.showToast(activity.context, "Url is not valid url");
    }
  }

  public static void openInstagram(DownloadPosts downloadPosts) {
    // The flag is set before the external app opens, so onResume can fill the field from the
    // clipboard when the user comes back.
    downloadPosts.openedInstagram = true;
    downloadPosts.urlField.setText("");
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("https://www.instagram.com/"));
    downloadPosts.startActivity(intent);
  }

  public static void requestAds(DownloadPosts downloadPosts) {
    // Sends a back press through backPressedDispatcher; no ad request is made here.
    downloadPosts.backPressedDispatcher.onBackPressed();
  }

  public static void showNativeAd(DownloadPosts activity, NativeAd nativeAd, NativeAdView view) {
    activity.populateNativeAdView(nativeAd, view);
  }

  @Override
  public void onDestroy() {
    if (nativeAd != null) {
      // nativeAd stays null when no ad was delivered, hence the check before releasing it.
      nativeAd.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    if (openedInstagram) {
      // The field is cleared when the clipboard is empty, has no items, or the first item has no
      // text, so stale input is not kept.
      ClipData clip = clipboardManager.getPrimaryClip();
      if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
        urlField.setText(clip.getItemAt(0).getText().toString());
      } else {
        urlField.setText("");
      }
    }
    super.onResume();
  }

  /**
   * The pattern is compiled on each call. find() searches anywhere in the string, so a match may
   * start after other text. The result is also printed to standard output.
   */
  public boolean matchesInstagramPost(String url) {
    Pattern p = Pattern.compile(instagramUrlPattern);// . represents single character
    Matcher m = p.matcher(url);
    if (m.find()) {
      System.out.println(StringBuilders.startingWith("Found value: ").append(m.group(0)).toString());
      return true;
    } else {
      System.out.println("NO MATCH");
      return false;
    }
  }

  /**
   * Each asset view is registered with the NativeAdView before it is filled. Missing optional
   * assets (body, call to action, price, store, rating, advertiser) become INVISIBLE and keep
   * their layout space. A missing icon becomes GONE instead. The casts to NativeAdImpl and
   * MediaContentImpl mean the ad and its media content must be those concrete types.
   */
  public final void populateNativeAdView(NativeAd nativeAd, NativeAdView view) {
    view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
    view.setHeadlineView(view.findViewById(R.id.ad_headline));
    view.setBodyView(view.findViewById(R.id.ad_body));
    view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
    view.setIconView(view.findViewById(R.id.ad_app_icon));
    view.setPriceView(view.findViewById(R.id.ad_price));
    view.setStarRatingView(view.findViewById(R.id.ad_stars));
    view.setStoreView(view.findViewById(R.id.ad_store));
    view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
    ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
    view.getMediaView().setMediaContent(nativeAd.getMediaContent());
    if (nativeAd.getBody() == null) {
      view.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      view.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) view.getBodyView()).setText(nativeAd.getBody());
    }
    if (nativeAd.getCallToAction() == null) {
      view.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      view.getCallToActionView().setVisibility(View.VISIBLE);
      ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
    }
    if (((NativeAdImpl) nativeAd).icon == null) {
      view.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) view.getIconView()).setImageDrawable(((NativeAdImpl) nativeAd).icon.drawable);
      view.getIconView().setVisibility(View.VISIBLE);
    }
    if (nativeAd.getPrice() == null) {
      view.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      view.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
    }
    if (nativeAd.getStore() == null) {
      view.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      view.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) view.getStoreView()).setText(nativeAd.getStore());
    }
    if (nativeAd.getStarRating() == null) {
      view.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) view.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
      view.getStarRatingView().setVisibility(View.VISIBLE);
    }
    if (nativeAd.getAdvertiser() == null) {
      view.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) view.getAdvertiserView()).setText(nativeAd.getAdvertiser());
      view.getAdvertiserView().setVisibility(View.VISIBLE);
    }
    // The ad is attached only after every asset view is registered and filled.
    view.setNativeAd(nativeAd);
    VideoController vc = ((MediaContentImpl) nativeAd.getMediaContent()).getVideoController();
    // Video lifecycle callbacks are set only when the media actually holds video.
    if (vc.hasVideoContent()) {
      vc.setVideoLifecycleCallbacks(new DownloadPostsAdCallback(this));
    }
  }


  /**
   * The ad unit id comes from a string resource. The loader is built by the factory held in
   * AdsProvider.instance. The native-ad listener, the ad options and the failure listener are then
   * set in turn. A RemoteException from any of these steps is only logged, and the later steps
   * still run.
   */
  public void loadNativeAd(Context context, LinearLayout linearLayout) {
    String adUnitId = context.getResources().getString(R.string.ad_id);
    DpUtils.checkNotNull((Object) this, (Object) "context cannot be null");
    AdLoaderProxy builder = AdsProvider.instance.factory.createAdLoader(this, adUnitId, new AdRequestConfig());
    DownloadPostsNativeAdListener nativeAdListener = new DownloadPostsNativeAdListener(this, linearLayout);
    try {
      builder.addNativeAdListener(new NativeAdListenerStub(nativeAdListener));
    } catch (RemoteException e) {
      AdLogger.logWarning("Failed to add google native ad listener", e);
    }
    NativeAdOptions.NativeAdOptionsBuilder videoSettingsBuilder = new NativeAdOptions.NativeAdOptionsBuilder();
    // The options are built from a default builder and wrapped into the parcel below.
    NativeAdOptions videoSettings = new NativeAdOptions(videoSettingsBuilder);
    try {
      builder.setNativeAdOptions(
          new NativeAdOptionsParcel(4, false, -1, false, 1, new NativeAdOptionsWrapper(videoSettings), false, 0));
    } catch (RemoteException e) {
      AdLogger.logWarning("Failed to specify native ad options", e);
    }
    // This listener gets the context parameter, while the loader and native listener get this
    // activity.
    DownloadPostsAdFailedListener adListener = new DownloadPostsAdFailedListener(this, context);
    try {
      builder.setAdListener(new AdListenerWrapper(adListener));
    } catch (RemoteException e) {
      AdLogger.logWarning("Failed to set AdListener.", e);
    }
    AdLoader adLoader;
    try {
      // If building throws, a FallbackAdLoader with an empty callback takes its place, so loadAd
      // below is always called on a non-null loader.
      adLoader = new AdLoader(this, builder.build(), AdRequestDefaults.instance);
    } catch (RemoteException e) {
      AdLogger.logError("Failed to build AdLoader.", e);
      // Falls back to a loader that delivers no ads.
      EmptyAdCallback emptyCallback = new EmptyAdCallback();
      adLoader = new AdLoader(this, new FallbackAdLoader(emptyCallback), AdRequestDefaults.instance);
    }
    adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
  }
}
