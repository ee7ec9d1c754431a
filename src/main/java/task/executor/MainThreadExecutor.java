/*
 * Runs each submitted Runnable on the main thread by posting it to the owner's main-looper
 * Handler.
 */
package task.executor;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
  public final DefaultTaskExecutor owner;

  public MainThreadExecutor(final DefaultTaskExecutor owner) {
    this.owner = owner;
  }

  @Override
  public void execute(Runnable command) {
    owner.mainHandler.post(command);
  }
}
