package app.codec2;

/** Sets a value on one holder's progress and a derived value on another's */
public final class ProgressUpdater implements Runnable {
    public final Assertions.ValueHolder holder;
    public final int progress;
    public final long total;
    public final Assertions.ValueHolder percentHolder;

    public ProgressUpdater(Assertions.ValueHolder h, int p, long t, Assertions.ValueHolder ph) {
        this.holder = h;
        this.progress = p;
        this.total = t;
        this.percentHolder = ph;
    }

    @Override
    public final void run() {
        ((Observables.Property) holder.value).setValue(progress);
        // Skipping non-positive progress avoids dividing by zero.
        if (progress > 0) {
            // Long arithmetic, truncating. For total 20 and progress 40, pct is 50 and the value
            // set is 30.
            long pct = 100 * total / progress;
            ((Observables.Property) percentHolder.value).setValue(pct - total);
        }
    }
}
