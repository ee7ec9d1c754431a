/*
 * Covers the splash, the Home screen and its exit dialog. home grants storage before setup so Home
 * does not close over a missing permission, and next idles the main looper before reading the
 * started intent, because clicks may post their launch. assertShare and assertStore check the two
 * outgoing intents that the menu and the dialog reuse. The permission test starts Home without
 * grants and answers its requests by hand.
 */
package stellar.Inslight.liteforinstagram;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.activity.result.contract.ActivityResultContracts;
import com.lucem.anb.cardslide2.SliderAnimate;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stellar.Inslight.liteforinstagram.activity.stellar_StartActivity;
import stellar.Inslight.liteforinstagram.activity.stellar_WebActivity;
import stellar.Inslight.liteforinstagram.stellar_splash.stellar_Home;
import stellar.Inslight.liteforinstagram.stellar_splash.stellar_SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE", READ = "android.permission.READ_EXTERNAL_STORAGE";
    final Application app = RuntimeEnvironment.getApplication();

    stellar_Home home() {
        shadowOf(app).grantPermissions(WRITE, READ);
        return Robolectric.buildActivity(stellar_Home.class).setup().get();
    }

    /**
     * Idling first lets launches posted by click handlers happen; the returned intent is consumed,
     * and it is null if nothing started.
     */
    static Intent next(stellar_Home home) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    static String nextScreen(stellar_Home home) {
        return next(home).getComponent().getClassName();
    }

    /**
     * The share must be a chooser wrapping a text/plain send, with the app's title as subject and
     * text ending in the app's store details id.
     */
    static void assertShare(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Lite for Instagram - Video downloader", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=stellar.Inslight.liteforinstagram"));
    }

    static void assertStore(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=stellar.Inslight.liteforinstagram", intent.getDataString());
    }

    @Test
    public void splashSlidesThenOpensHome() {
        stellar_SplashScreen splash = Robolectric.buildActivity(stellar_SplashScreen.class).setup().get();
        assertNotNull(((SliderAnimate) splash.findViewById(R.id.slider_top)).getAnimation());
        assertNotNull(((SliderAnimate) splash.findViewById(R.id.slider_bottom)).getAnimation());
        assertFalse(splash.isFinishing());
        // The splash is expected to finish and open Home within five seconds of looper time, not
        // before.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertEquals(stellar_Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuIconTogglesTheMenuAndItsIcon() {
        stellar_Home home = home();
        View menu = home.findViewById(R.id.home_menu_panel);
        assertEquals(View.GONE, menu.getVisibility());
        home.m_ImageView.performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        // getCreatedFromResId shows which resource the current drawable came from, so the icon
        // swap is checked by resource and not by pixels.
        assertEquals(R.drawable.ic_menu_close, shadowOf(home.m_ImageView.getDrawable()).getCreatedFromResId());
        home.m_ImageView.performClick();
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(R.drawable.ic_menu, shadowOf(home.m_ImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void menuItemsShareRateAndOpenPrivacy() {
        stellar_Home home = home();
        home.findViewById(R.id.home_share).performClick();
        assertShare(next(home));
        home.findViewById(R.id.home_rate).performClick();
        assertStore(next(home));
        home.findViewById(R.id.home_privacy).performClick();
        assertEquals(stellar_WebActivity.class.getName(), nextScreen(home));
        // After privacy opens, m_layout is expected to be GONE.
        assertEquals(View.GONE, home.m_layout.getVisibility());
        // no app takes the store link
        shadowOf(app).checkActivities(true);
        home.rate(null);
        assertEquals("Network Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asksForStorageAndClosesWhenDenied() {
        stellar_Home home = Robolectric.buildActivity(stellar_Home.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Home uses request code 124 for write and read storage; granting both must keep it open.
        assertEquals(124, request.requestCode);
        assertArrayEquals(new String[] {WRITE, READ}, request.requestedPermissions);
        home.onRequestPermissionsResult(124, request.requestedPermissions, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertFalse(home.isFinishing());
        // other request codes reach the base class, which hands them to their requester
        AtomicReference<Map<String, Boolean>> result = new AtomicReference<>();
        // The launch goes through the activity result registry, which picks its own request code;
        // the result map arriving shows that Home passes that code on.
        home.getActivityResultRegistry().register("camera", new ActivityResultContracts.RequestMultiplePermissions(), result::set)
                .launch(new String[] {"android.permission.CAMERA"});
        request = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PERMISSION_GRANTED});
        assertEquals(Map.of("android.permission.CAMERA", true), result.get());
        // Denying even one storage permission under 124 must toast the error and finish Home.
        home.onRequestPermissionsResult(124, new String[] {WRITE}, new int[] {PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My globale_App cannot run without Storage Permissions."));
        assertTrue(home.isFinishing());
    }

    /**
     * Every back press opens a fresh dialog, so each card is clicked on its own dialog.
     */
    Dialog exitDialog(stellar_Home home) {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backOpensTheExitDialogWhoseCardsActThroughHome() {
        stellar_Home home = home();
        Dialog dialog = exitDialog(home);
        dialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(dialog.isShowing());
        exitDialog(home).findViewById(R.id.dialog_share).performClick();
        assertShare(next(home));
        exitDialog(home).findViewById(R.id.dialog_rate).performClick();
        assertStore(next(home));
        // The extra card is expected to send the same store intent as the rate card.
        exitDialog(home).findViewById(R.id.dialog_extra).performClick();
        assertStore(next(home));
        exitDialog(home).findViewById(R.id.dialog_privacy).performClick();
        assertEquals(stellar_WebActivity.class.getName(), nextScreen(home));
        exitDialog(home).findViewById(R.id.dialog_home).performClick();
        assertEquals(stellar_StartActivity.class.getName(), nextScreen(home));
        // The back card must only dismiss, leaving m_layout visible and Home running; only the yes
        // card finishes it.
        exitDialog(home).findViewById(R.id.dialog_back).performClick();
        assertEquals(View.VISIBLE, home.m_layout.getVisibility());
        assertFalse(home.isFinishing());
        exitDialog(home).findViewById(R.id.dialog_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
