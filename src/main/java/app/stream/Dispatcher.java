package app.stream;

import app.model.Input;
import app.model.ModelState;
import app.model.Target;
import app.node.Node;
import app.task.Tasks;

public final class Dispatcher extends Node {

    public ModelState state;
    public Target handler;

    // while attached the input is handed over as a task, otherwise delivered directly
    public final void dispatch(
        Target owner,
        Input i)
    {
        // attached is read once per call, and a later change does not redirect this input.
        if (attached)
            Tasks.launch(getScope(), null, 0,
                new DispatchTask(owner,i,null), 3);
        else
            owner.receiver.accept(i);
    }
}
