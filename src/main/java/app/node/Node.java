package app.node;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** A node of the UI tree: attached while it is in the tree, with a scope that runs its tasks. */
public abstract class Node {
    public boolean attached;

    /** Runs each task later on the main thread. */
    public final Executor getScope() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
