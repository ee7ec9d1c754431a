package task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import concurrency.SerialExecutor;

public class DefaultTaskExecutor implements TaskExecutor {

  // internal Executor that runs tasks.
  public final SerialExecutor delegate;
  public final Executor mainThreadExecutor;
  /**
   * Bound to the main looper, so posted tasks run on the UI thread whichever thread builds this
   * executor.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Creates a new instance of the executor.
   *
   * @param io an executor that can be used for running tasks in the background.
   */
  public DefaultTaskExecutor(Executor io) {
    delegate = new SerialExecutor(io);
    // MainThreadExecutor reads mainHandler only when execute runs, and the field initializer has
    // already set it by this point.
    mainThreadExecutor = new MainThreadExecutor(this);
  }

}
