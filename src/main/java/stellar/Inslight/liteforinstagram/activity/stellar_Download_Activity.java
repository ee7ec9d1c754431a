/*
 * Shows a preview of the image whose URL arrives in the "imageurl" extra, and downloads the post
 * behind that same URL. FileInfoTask fetches the page with Jsoup and scans the raw HTML for the
 * caption, "video_url" and "display_url" values. It sets the activity's shared isVideo flag, then
 * starts a VideoDownloadTask on imageUrl when it finishes. VideoDownloadTask fetches the page
 * again, picks the video or display URL, and streams it into a folder under public Documents while
 * a percent progress dialog is shown. It then opens stellar_DownloadViewActivity on the saved
 * file.
 */
package stellar.Inslight.liteforinstagram.activity;

import app.handlers.DownloadActivityHomeListener;
import app.handlers.DownloadActivityStartListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.HttpConnection;

import util.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;

import stellar.Inslight.liteforinstagram.R;

public class stellar_Download_Activity extends BaseActivity {
    /**
     * The same string is used as the Glide image source and as the page URL that VideoDownloadTask
     * fetches.
     */
    public String imageUrl;
    public ImageView startButton,homeButton,imageView;
    /**
     * Written by both tasks on their background threads; it becomes true only when a "video_url"
     * value other than "en" is found.
     */
    public boolean isVideo;


    /**
     * Back always opens the start screen through Utils.startActivity rather than returning to the
     * previous screen.
     */
    @Override
    public void onBackPressed()
    {

        Utils.startActivity(stellar_Download_Activity.this, stellar_StartActivity.class);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.stellar_activity_download_view);


        FrameLayout adContainer=findViewById(R.id.adsll);

        Intent intent=getIntent();
        imageUrl=intent.getStringExtra("imageurl");
        Log.d("img",imageUrl);
        startButton=findViewById(R.id.stellakstarttButton);
        imageView=findViewById(R.id.stellarimageview);

        homeButton=findViewById(R.id.stellarBackButton);
        // thumbnail(0.1f) makes Glide first load a copy at a tenth of the target size and show it
        // until the full image arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(stellar_Download_Activity.this).load(imageUrl);
        requestBuilder.thumbnail(0.1f);
        requestBuilder.into(imageView);

        homeButton.setOnClickListener(new DownloadActivityHomeListener(this));

        startButton.setOnClickListener(new DownloadActivityStartListener(this));

        Log.d("url",imageUrl);


    }



    private class VideoDownloadTask extends AsyncTask<String, Integer, Object> {
        public File outputFile;
        public ProgressDialog progressDialog;
        public String url;

        public VideoDownloadTask(String pageUrl, DownloadActivityHomeListener downloadActivityHomeListener) {
            this.url = pageUrl;
        }


        public Object doInBackground(String... params) {
            Connection request;
            // Reset first, so a flag left by an earlier task cannot decide this file's extension.
            isVideo =false;
            try {
                // A null URL becomes an empty string before it reaches Jsoup; any exception from
                // the connection or the string scanning below ends in the catch, which returns
                // null.
                if (this.url == null) {
                    this.url = "";
                }
                request = Jsoup.connect(this.url);
                HttpConnection pageRequest = (HttpConnection) request;
                String page = pageRequest.get().toString();
                int videoStart = page.indexOf("\"", page.indexOf("\"video_url\"") + 11) + 1;
                String videoUrl = page.substring(videoStart, page.indexOf("\"", videoStart));
                URL url;
                // "en" in place of a video URL means the post is an image
                if (videoUrl.equalsIgnoreCase("en")) {
                    // Here the key is searched without quotes, so 13 skips its 11 letters, its
                    // closing quote and the colon: with display_url at d, the value's opening
                    // quote sits at d+13 and the value starts at d+14.
                    int displayStart = page.indexOf("\"", page.indexOf("display_url") + 13) + 1;
                    String displayUrl = page.substring(displayStart, page.indexOf("\"", displayStart));
                    isVideo =false;
                    url = new URL(displayUrl.replace("\\u0026", "&"));
                } else {
                    url = new URL(videoUrl.replace("\\u0026", "&"));
                    isVideo =true;
                }
                int captionStart = page.indexOf("\"", page.indexOf("edge_media_to_caption") + 53) + 1;
                page.substring(captionStart, page.indexOf("\"", captionStart));
                // This first connection only supplies the content length; the bytes are read
                // through a second connection that openStream opens below.
                URLConnection connection = url.openConnection();
                connection.connect();
                int contentLength = connection.getContentLength();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                new SimpleDateFormat("yyyy-mm-dd-hh-mm-ss");
                String documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "";
                File file = new File(documentsDir + "/Lite for Instagram - Video downloader");
                // The folder is created on first use; mkdirs also creates any missing parent
                // directories.
                if (!file.exists()) {
                    String dirPath =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "";
                    file = new File(dirPath+"/Lite for Instagram - Video downloader");
                    file.mkdirs();
                }
                String fileName="";
                // The extension follows isVideo: .jpg for images, .mp4 for videos. The millisecond
                // timestamp makes each name new, so the delete below matters only on a repeat
                // within the same millisecond.
                if(!isVideo){
                    fileName="Lite for Instagram - Video downloader-" + System.currentTimeMillis() + ".jpg";
                }else {
                    fileName="Lite for Instagram - Video downloader-" + System.currentTimeMillis() + ".mp4";
                }
                this.outputFile = new File(file, fileName);
                if (this.outputFile.exists()) {
                    this.outputFile.delete();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(this.outputFile);
                byte[] buffer = new byte[1024];
                long downloaded = 0;
                // Copies in 1 KB chunks until read returns -1, then flushes, closes both streams
                // and returns the path that onPostExecute checks for null.
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read != -1) {
                        downloaded += (long) read;
                        // getContentLength gives -1 when the server sends no length: then no
                        // progress is shown. Example: 512000 of 2048000 bytes gives 25.
                        if (contentLength > 0) {
                            publishProgress(new Integer[]{Integer.valueOf("" + ((100 * downloaded) / ((long) contentLength)))});
                        }
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        bufferedInputStream.close();
                        return this.outputFile.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                return null;
            }
        }


        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(stellar_Download_Activity.this);
            this.progressDialog.setMessage("Downloading ...");
            // Style 1 is the horizontal bar, and the maximum of 100 matches the percentages
            // published from doInBackground.
            this.progressDialog.setProgressStyle(1);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setMax(100);
            this.progressDialog.show();
        }


        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Each publishProgress call carries one percentage, at index 0.
            this.progressDialog.setProgress(values[0].intValue());
        }


        /**
         * Opens the viewer on the saved file, or nothing when the download failed. imgpos and
         * istrue are always 0 from here.
         */
        public void onPostExecute(Object result) {
            // The dialog is dismissed even when the download failed.
            this.progressDialog.dismiss();
            if (result == null) {
                return;
            }
            Intent intent = new Intent(stellar_Download_Activity.this, stellar_DownloadViewActivity.class);
            intent.putExtra("imgpos", 0);
            // The original imageUrl is passed along beside the saved file's path.
            intent.putExtra("imageurl", imageUrl);
            intent.putExtra("file", this.outputFile.getAbsolutePath());
            intent.putExtra("istrue", 0);

            Log.d("file",this.outputFile.getAbsolutePath());
            stellar_Download_Activity.this.startActivity(intent);
        }
    }

    public class FileInfoTask extends AsyncTask<String, String, Object> {
        public ProgressDialog progressDialog;

        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(stellar_Download_Activity.this);
            this.progressDialog.setMessage("Getting File Info ...");
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        }

        public Object doInBackground(String... params) {
            try {
                // params[0] is the page URL; calling execute without arguments ends in the catch
                // below.
                HttpConnection pageRequest = (HttpConnection) Jsoup.connect(params[0]);
                String page = pageRequest.get().toString();
                isVideo =false;
                int captionStart = page.indexOf("\"", page.indexOf("edge_media_to_caption") + 48) + 1;
                // Progress values here are strings: "0" followed by the caption text.
                publishProgress(new String[]{"0", page.substring(captionStart, page.indexOf("\"", captionStart))});
                int videoStart = page.indexOf("\"", page.indexOf("\"video_url\"") + 11) + 1;
                // Any value other than "en" counts as a video.
                if(!page.substring(videoStart, page.indexOf("\"", videoStart)).equalsIgnoreCase("en")){
                    isVideo =true;
                }


                int displayStart = page.indexOf("\"", page.indexOf("display_url") + 13) + 1;
                return page.substring(displayStart, page.indexOf("\"", displayStart));
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                return null;
            }
        }

        public void onPostExecute(Object result) {
            this.progressDialog.dismiss();
            // Starts the download on imageUrl whatever doInBackground returned, including null; no
            // params are passed because VideoDownloadTask reads its URL from the constructor.
            new VideoDownloadTask(imageUrl, null).execute(new String[0]);
        }
    }
}
