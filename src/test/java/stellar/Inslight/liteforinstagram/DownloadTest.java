/*
 * Drives the download flow end to end against a local HTTP server. setUp grants permissions, marks
 * storage mounted and serves two post pages whose script JSON points at a small PNG and a fake
 * video on the same server, and tearDown stops the server after each test. The tests click through
 * the Start, DownloadPosts, download, history and viewer screens and check the intents they fire,
 * the toasts and the saved files. Downloads run off the main thread, so awaitNext, downloadEnded
 * and awaitImage poll while idling the main looper.
 */
package stellar.Inslight.liteforinstagram;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import stellar.Inslight.liteforinstagram.activity.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Storage write and camera are the pair that the Start screen requests; read storage is
     * granted but never denied here.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE", CAMERA = "android.permission.CAMERA";
    /**
     * A well-formed post link; DownloadPosts must accept it and pass it on unchanged.
     */
    static final String POST = "https://www.instagram.com/p/C0ffee/";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The public documents folder named after the app, where downloads are saved and history lists
     * them from.
     */
    final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "Lite for Instagram - Video downloader");
    HttpServer server;
    /**
     * Set once the server has its port, so the page bodies can point back at this server.
     */
    String base;
    byte[] image;
    /**
     * Not valid video data; the download is expected to store the bytes unchanged, so a
     * byte-for-byte compare is enough.
     */
    final byte[] video = "not really a video".getBytes();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(WRITE, CAMERA, "android.permission.READ_EXTERNAL_STORAGE");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 8×8 PNG, so the viewer can decode it into a drawable.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        image = png.toByteArray();
        // Port 0 lets the OS pick a free port and a backlog of 0 takes the system default; the
        // address is then read back for base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        String caption = "\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":\"A post\"}}]},";
        // The image page has only a display_url, while the video page has both; the download is
        // expected to prefer video_url when present and save an .mp4.
        serve("/p/image/", ("<html lang=\"en\"><body><script>{" + caption + "\"display_url\":\"" + base + "/image.png\"}</script></body></html>").getBytes());
        serve("/p/video/", ("<html lang=\"en\"><body><script>{" + caption + "\"video_url\":\"" + base + "/video.mp4\",\"display_url\":\"" + base + "/image.png\"}</script></body></html>").getBytes());
        serve("/image.png", image);
        serve("/video.mp4", video);
        server.start();
    }

    /**
     * Each context answers every request with status 200 and a body of exactly the given length,
     * then closes the exchange; HttpServer matches contexts by path prefix.
     */
    void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @After
    public void tearDown() {
        // Stops with no delay, freeing the port before the next test creates a new server.
        server.stop(0);
    }

    /**
     * Polls up to 200 times at 50 ms, roughly ten seconds, running the main looper each time so
     * results posted from the download thread can start the next screen.
     */
    static Intent awaitNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started");
    }

    static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startScreenAsksForStorageAndCameraAndOpensItsScreens() {
        // Only write and camera are denied, so the request is expected to list exactly those two,
        // in that order, under request code 1.
        shadowOf(app).denyPermissions(WRITE, CAMERA);
        stellar_StartActivity start = Robolectric.buildActivity(stellar_StartActivity.class).setup().get();
        assertEquals(1, shadowOf(start).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {WRITE, CAMERA}, shadowOf(start).getLastRequestedPermission().requestedPermissions);
        // Drains any launch made during setup, so each later nextScreen call sees only what a
        // button started.
        shadowOf(start).getNextStartedActivity();
        // With no interstitial held, the buttons open their screens at once, without ads or looper
        // idling.
        start.interstitialAd = null;
        start.downloadPostsButton.performClick();
        assertEquals(DownloadPosts.class.getName(), nextScreen(start));
        start.colorChooseButton.performClick();
        assertEquals(stellar_colorchooseactivity.class.getName(), nextScreen(start));
        start.downloadHistoryButton.performClick();
        assertEquals(stellar_Download_history.class.getName(), nextScreen(start));
    }

    /**
     * Puts plain text on the shared clipboard, where the paste button and the resume handler read
     * links from.
     */
    void toClipboard(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", text));
    }

    @Test
    public void pastedPostLinkOpensTheDownload() {
        DownloadPosts posts = Robolectric.buildActivity(DownloadPosts.class).setup().get();
        toClipboard(POST);
        posts.pasteButton.performClick();
        assertEquals(POST, posts.urlField.getText().toString());
        posts.downloadButton.performClick();
        Intent download = shadowOf(posts).getNextStartedActivity();
        assertEquals(stellar_Download_Activity.class.getName(), download.getComponent().getClassName());
        assertEquals(POST, download.getStringExtra("imageurl"));
        // After a valid link is handed to the download screen, the field is expected to be
        // cleared.
        assertEquals("", posts.urlField.getText().toString());
    }

    @Test
    public void emptyInvalidAndNonPostLinksAreRefused() {
        DownloadPosts posts = Robolectric.buildActivity(DownloadPosts.class).setup().get();
        // Each pair is an input and its expected toast: an empty field, text that is not a URL,
        // and a URL on the right host that is not a post path.
        String[][] cases = {{"", "Url field can't be empty"}, {"not a link", "Url is not valid url"},
                {"https://www.instagram.com/reel/C0ffee/", "Url is not valid url"}};
        for (String[] c : cases) {
            posts.urlField.setText(c[0]);
            posts.downloadButton.performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // None of the refused inputs may start a screen.
            assertNull(shadowOf(posts).getNextStartedActivity());
        }
    }

    @Test
    public void actionButtonOpensInstagramAndTheFieldTakesTheCopiedLinkOnReturn() {
        // The controller is kept so the activity can be paused and resumed later in the test, as
        // happens when the user returns from the browser.
        ActivityController<DownloadPosts> controller = Robolectric.buildActivity(DownloadPosts.class).setup();
        DownloadPosts posts = controller.get();
        posts.openInstagramButton.performClick();
        Intent instagram = shadowOf(posts).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/", instagram.getDataString());
        toClipboard(POST);
        // On resume the screen is expected to fill the field from the clipboard with the link
        // copied while it was away.
        controller.pause().resume();
        assertEquals(POST, posts.urlField.getText().toString());
        posts.backButton.performClick();
        assertTrue(posts.isFinishing());
    }

    @Test
    public void downloadSavesTheImageOrVideoAndOpensTheViewer() throws Exception {
        for (String post : new String[] {"/p/image/", "/p/video/"}) {
            stellar_Download_Activity activity = Robolectric.buildActivity(stellar_Download_Activity.class,
                    new Intent().putExtra("imageurl", base + post)).setup().get();
            activity.startButton.performClick();
            Intent viewer = awaitNext(activity);
            assertEquals(stellar_DownloadViewActivity.class.getName(), viewer.getComponent().getClassName());
            // An istrue of 0 marks a fresh download opened by file path; history opens the viewer
            // with 1 and a position instead.
            assertEquals(0, viewer.getIntExtra("istrue", -1));
            File saved = new File(viewer.getStringExtra("file"));
            assertEquals(folder, saved.getParentFile());
            boolean isVideo = post.contains("video");
            // The extension follows the media type and not the served file: the PNG is saved as
            // .jpg and the video as .mp4.
            assertTrue(saved.getName().endsWith(isVideo ? ".mp4" : ".jpg"));
            assertArrayEquals(isVideo ? video : image, Files.readAllBytes(saved.toPath()));
            // Both the home button and back must lead to the Start screen; nextScreen consumes
            // each launch, so the second check sees only the one from back.
            activity.homeButton.performClick();
            assertEquals(stellar_StartActivity.class.getName(), nextScreen(activity));
            activity.onBackPressed();
            assertEquals(stellar_StartActivity.class.getName(), nextScreen(activity));
        }
    }

    @Test
    public void aFailedDownloadOpensNothing() throws Exception {
        // No context matches /p/missing/, so the server answers 404 and the download has nothing
        // to save.
        stellar_Download_Activity activity = Robolectric.buildActivity(stellar_Download_Activity.class,
                new Intent().putExtra("imageurl", base + "/p/missing/")).setup().get();
        activity.startButton.performClick();
        // Waits, for at most about ten seconds, until the progress dialog has been dismissed, and
        // only then checks that no viewer was started.
        for (int i = 0; i < 200 && !downloadEnded(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(downloadEnded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * True once the latest dialog is the download progress dialog and it is no longer showing; a
     * null dialog counts as not ended.
     */
    static boolean downloadEnded() {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        return dialog != null && !dialog.isShowing() && "Downloading ...".equals(shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void historyListsTheDownloadsNewestFirstAndOpensTheViewer() throws Exception {
        folder.mkdirs();
        for (String name : new String[] {"a.jpg", "b.mp4", "c.jpg"}) {
            Files.write(new File(folder, name).toPath(), image);
        }
        // The expected order is the reverse of the order listFiles returns, not of the file names;
        // history is expected to publish its paths in the static listFile.
        List<File> listed = Arrays.asList(folder.listFiles());
        Collections.reverse(listed);
        stellar_Download_history history = Robolectric.buildActivity(stellar_Download_history.class).setup().get();
        // With three files present, the empty-state text must stay INVISIBLE.
        assertEquals(View.INVISIBLE, history.emptyText.getVisibility());
        for (int i = 0; i < listed.size(); i++) {
            assertEquals(listed.get(i).getAbsolutePath(), stellar_Download_history.listFile[i]);
        }
        assertEquals(3, history.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) history.recyclerView.getLayoutManager()).getSpanCount());
        // Clicking position 1 must open the viewer in history mode, with imgpos 1 and istrue 1.
        history.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(history).getNextStartedActivity();
        assertEquals(stellar_DownloadViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("imgpos", -1));
        assertEquals(1, viewer.getIntExtra("istrue", -1));
    }

    @Test
    public void historyShowsTheEmptyTextWhenItsFolderCannotBeMade() throws Exception {
        // A regular file is used as the symlink's parent directory, so the documents folder
        // resolves to a path that mkdirs can never create.
        File blocker = new File(app.getCacheDir(), "blocker");
        assertTrue(blocker.createNewFile());
        // The parent must exist before createSymbolicLink can place the link there.
        folder.getParentFile().mkdirs();
        Files.createSymbolicLink(folder.toPath(), new File(blocker, "downloads").toPath());
        stellar_Download_history history = Robolectric.buildActivity(stellar_Download_history.class).setup().get();
        assertEquals(View.VISIBLE, history.emptyText.getVisibility());
        // With storage reported unmounted, history is expected to toast its no-card error and
        // again show the empty-state text.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        history = Robolectric.buildActivity(stellar_Download_history.class).setup().get();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, history.emptyText.getVisibility());
    }

    stellar_DownloadViewActivity viewer(Intent intent) {
        return Robolectric.buildActivity(stellar_DownloadViewActivity.class, intent).setup().get();
    }

    @Test
    public void viewerShowsTheHistoryFileOrTheDownloadedOne() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), image);
        // In history mode the viewer picks its path from the static listFile by imgpos: index 1 is
        // the .mp4, so the video view shows it and the image view is GONE. The paths need not
        // exist for that.
        stellar_Download_history.listFile = new String[] {"/x/first.jpg", "/x/clip.mp4"};
        stellar_DownloadViewActivity fromHistory = viewer(new Intent().putExtra("imgpos", 1).putExtra("istrue", 1));
        assertEquals(View.VISIBLE, fromHistory.videoView.getVisibility());
        assertEquals(View.GONE, fromHistory.imageView.getVisibility());
        assertEquals("/x/clip.mp4", shadowOf(fromHistory.videoView).getVideoURIString());
        // a fresh download shows its own file, even once history has been opened
        stellar_DownloadViewActivity downloaded = viewer(new Intent().putExtra("file", photo.getPath()).putExtra("istrue", 0));
        assertEquals(View.GONE, downloaded.videoView.getVisibility());
        // The image is decoded asynchronously, so the test polls for the drawable instead of
        // checking it right away.
        awaitImage(downloaded.imageView);
        downloaded.backButton.performClick();
        assertEquals(stellar_StartActivity.class.getName(), nextScreen(downloaded));
        downloaded.actionButton.performClick();
        Intent instagram = shadowOf(downloaded).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/", instagram.getDataString());
    }

    /**
     * Same budget as awaitNext: up to 200 rounds of 50 ms, idling the main looper, until the
     * ImageView has a drawable.
     */
    static void awaitImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(view.getDrawable());
    }
}
