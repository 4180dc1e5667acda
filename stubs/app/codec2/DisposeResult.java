package app.codec2;

/** Stands for the result of Compose's onDispose: what an effect undoes when it leaves. */
public final class DisposeResult {
    public final int kind;

    public DisposeResult(int kind) {
        this.kind = kind;
    }
}
