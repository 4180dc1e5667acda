/*
 * Runnable that writes progress into holder's Property and, only when progress is positive, a
 * value derived from total and progress into percentHolder's Property.
 */
package app.codec2;

/** Sets a value on one holder's progress and a derived value on another's */
public final class ProgressUpdater implements Runnable {
    public final Assertions.ValueHolder holder;
    public final int progress;
    public final long total;
    public final Assertions.ValueHolder percentHolder;

    public ProgressUpdater(Assertions.ValueHolder holder, int progress, long total, Assertions.ValueHolder percentHolder) {
        this.holder = holder;
        this.progress = progress;
        this.total = total;
        this.percentHolder = percentHolder;
    }

    @Override
    public final void run() {
        ((Observables.Property) holder.value).setValue(progress);
        if (progress > 0) {
            // The guard avoids division by zero; with total 10 and progress 50, pct is 100 * 10 /
            // 50 = 20 and 20 - 10 = 10 is stored, in truncating long arithmetic.
            long pct = 100 * total / progress;
            ((Observables.Property) percentHolder.value).setValue(pct - total);
        }
    }
}
