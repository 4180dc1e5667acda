package tasks;

import Continuations.Continuation;

/** Stands for the coroutine library's launch: it runs its block at once, in a new job. */
public final class TaskLaunchers {
    /** A launched job: the scope its block runs in and the continuation that block completes. */
    public static final class Job implements Concurrency.TaskScope, Continuation {
    }

    public static Object launch(Object scope, Object context, int start, Callbacks.BiCallback block, int mask) {
        Job job = new Job();
        block.invoke(job, job);
        return job;
    }
}
