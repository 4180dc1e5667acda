package app.stream;

import app.model.Input;
import app.model.Target;

/** Delivers one input to its owner when the task runs. */
public final class DispatchTask implements Runnable {
    public final Target owner;
    public final Input input;
    public final Object continuation;

    public DispatchTask(Target owner, Input input, Object continuation) {
        this.owner = owner;
        this.input = input;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        owner.receiver.accept(input);
    }
}
