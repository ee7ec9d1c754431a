package task.executor;

/** Runs an app's tasks, in the background or on the main thread. */
public interface TaskExecutor {
}
