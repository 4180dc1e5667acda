package app.async;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendedMarker extends Assertions.FunctionBase
        implements Callbacks.Step {
    /**
     * Shared arity-0 instance; markerValue returns the same COROUTINE_SUSPENDED on every call.
     */
    public static final SuspendedMarker INSTANCE = new SuspendedMarker(0);

    @Override
    public final Object markerValue() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public SuspendedMarker(int arity) {
        super(arity);
    }
}
