package app.task;

import java.util.concurrent.Executor;

public final class Tasks {
    /** Starts the task on the scope; context, start and mask are left at their defaults. */
    public static void launch(Executor scope, Object context, int start, Runnable task, int mask) {
        scope.execute(task);
    }
}
