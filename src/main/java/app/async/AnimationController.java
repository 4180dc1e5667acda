package app.async;

import Hrwcxhgzdezpfnrqhheecjusa.Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta;

/** Owns the value that the launched SuspendTask animates from 0 to 1.0. */
public final class AnimationController {
    public final Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta animatable = new Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta(0f);
}
