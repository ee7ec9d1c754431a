/*
 * Queues wrapped tasks and hands the wrapped executor only one at a time, with every change to the
 * queue made under one lock.
 */
package concurrency;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in the order given, on the executor it wraps.
 */
public class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                // Placed in finally, so a task that throws still lets the queue move on.
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // poll gives null on an empty queue, which marks the executor idle for the next execute.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
