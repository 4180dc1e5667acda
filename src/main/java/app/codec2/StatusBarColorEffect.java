/*
 * Suspend block that applies a status bar color to the host activity's window, but only while the
 * observed visibility property reads true. invoke builds a fresh copy through create with the
 * given continuation and runs that copy's body at once, returning COMPLETED. create carries the
 * same property, activity and color into the copy.
 */
package app.codec2;

import app.com.HostActivity;

public final class StatusBarColorEffect extends Coroutines.SuspendBlock implements Callbacks.BiCallback {
    public final Observables.Property visible$delegate;
    public final HostActivity activity;
    public final int color;
    public StatusBarColorEffect(Observables.Property property, HostActivity hostActivity, int i, Continuations.Continuation continuation) {
        super(2, continuation);
        this.visible$delegate = property;
        this.activity = hostActivity;
        this.color = i;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Concurrency.TaskScope scope = (Concurrency.TaskScope) p0;
        StatusBarColorEffect effect = (StatusBarColorEffect) this.create((Continuations.Continuation) p1, scope);
        Constants.Outcome outcome = Constants.Outcome.COMPLETED;
        effect.invokeSuspend(outcome);
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorWrapper.AppDefaults.checkResult(obj);
        // Unboxing means a null property value would throw a NullPointerException; when the value
        // is false, the window's current status bar color is left untouched.
        boolean vis = (Boolean) this.visible$delegate.getValue();
        if (vis) {
            this.activity.getWindow().setStatusBarColor(this.color);
        }
        return Constants.Outcome.COMPLETED;
    }

    @Override
    public final Continuations.Continuation create(Continuations.Continuation completion, Object value) {

        HostActivity host = this.activity;
        // The value argument is ignored; only the completion differs from this instance.
        return new StatusBarColorEffect(this.visible$delegate, host, this.color, completion);
    }

}
