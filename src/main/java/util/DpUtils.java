/*
 * Static helpers for the screens: ad SDK start-up goes to AdsProvider, the checks throw when they
 * fail, and toasts are always short.
 */
package util;

import adclient.AdsProvider;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import ads.OnInitializationCompleteListener;

/**
 * Helpers the screens share: starting the ad SDK, null and main-thread checks, and toasts.
 */
public class DpUtils {

    /**
     * Starts the ad SDK; the listener is told on the main thread once it is ready.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdsProvider.initialize(context, listener);
    }

    public static void checkNotNull(Object reference) {
        // Falls back to the message "null reference".
        checkNotNull(reference, "null reference");
    }

    public static void checkNotNull(Object reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void checkMainThread(String message) {
        // myLooper is null on a thread without a looper, so that thread fails the check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
