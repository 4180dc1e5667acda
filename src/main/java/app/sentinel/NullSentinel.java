/*
 * Provides a step whose getValue always returns null, with ZERO as a shared instance built from
 * zero.
 */
package app.sentinel;

import Assertions.FunctionBase;

public final class NullSentinel extends FunctionBase
implements Callbacks.Step {
  public static final NullSentinel ZERO;

  @Override
  public final Object getValue() {
    return null;
  }

  public NullSentinel(int value) {
    super(value);
  }

  static {
    ZERO = new NullSentinel(0);
  }
}
