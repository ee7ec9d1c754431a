// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package adcore;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** The SDK's background executor. */
public class AdExecutors {
    public static final Executor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR;
}
