/*
 * Shows one downloaded item full screen: a video player for paths ending in ".mp4", otherwise an
 * image loaded with Glide. When the shared stellar_Download_history.listFile is non-null and the
 * intent has "istrue" equal to 1, the path comes from that list at "imgpos". Otherwise it comes
 * from the "file" extra. Only one of the image and video views is made visible.
 */
package stellar.Inslight.liteforinstagram.activity;

import handlers.DownloadViewActionListener;
import app.handlers.DownloadViewBackListener;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.universalvideoview.UniversalVideoView;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import stellar.Inslight.liteforinstagram.R;

public class stellar_DownloadViewActivity extends BaseActivity {

  public ImageView imageView, backButton, actionButton;
  public int imagePosition;
  public UniversalVideoView videoView;
  public String filePath;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view);

    final FrameLayout layout = (FrameLayout) findViewById(R.id.fl_ad_mob);
    imageView = (ImageView) findViewById(R.id.iv_image);
    backButton = (ImageView) findViewById(R.id.bt_view_back);
    actionButton = (ImageView) findViewById(R.id.bt_user_profile);
    videoView = (UniversalVideoView) findViewById(R.id.video_view);


     // Index into stellar_Download_history.listFile. It defaults to 0 when the intent has no
     // "imgpos".
     imagePosition = getIntent().getIntExtra("imgpos", 0);
    filePath = getIntent().getStringExtra("file");
    getIntent().getStringExtra("imageurl");

    // The back and action listeners are built around this activity.
    backButton.setOnClickListener(new DownloadViewBackListener(this));
    // Opened from history ("istrue" 1), the file is taken from its list by position and the "file"
    // extra is ignored. Otherwise filePath must be non-null or endsWith throws.
    if ((stellar_Download_history.listFile != null) && (getIntent().getIntExtra("istrue", 0) == 1)) {
      // imagePosition must be a valid index into listFile.
      if (stellar_Download_history.listFile[imagePosition].endsWith(".mp4")) {
        imageView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(stellar_Download_history.listFile[imagePosition]));
        // Playback starts at once, without waiting for user input.
        videoView.start();
      } else {
        imageView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        RequestBuilder<Drawable> load = Glide.with(this).load(stellar_Download_history.listFile[imagePosition]);
        // Asks Glide for a preview at 0.1 of full size, which can show before the full image
        // loads.
        load.thumbnail(0.1f);
        load.into(imageView);
      }
    } else {
      // The same case-sensitive ".mp4" test applies to the "file" extra.
      if (filePath.endsWith(".mp4")) {
        videoView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(filePath));
        videoView.start();
      } else {
        imageView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        RequestBuilder<Drawable> toUrl = Glide.with(this).load(filePath);
        toUrl.thumbnail(0.1f);
        toUrl.into(imageView);
      }
    }
    actionButton.setOnClickListener(new DownloadViewActionListener(this));
  }

  /**
   * Adds nothing beyond the superclass behaviour.
   */
  @Override
  public void onResume() {
    super.onResume();
  }
}
