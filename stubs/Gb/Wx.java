// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Gb;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** The SDK's background executor. */
public class Wx {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
