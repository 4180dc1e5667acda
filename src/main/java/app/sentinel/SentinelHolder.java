/*
 * Builds one shared ValueWrapper around NullSentinel.ZERO when the class loads.
 */
package app.sentinel;

import Observables.ValueWrapper;

public abstract class SentinelHolder {
  public static final ValueWrapper DEFAULT_WRAPPER;

  static {
    NullSentinel nullSentinel = NullSentinel.ZERO;
    DEFAULT_WRAPPER = new ValueWrapper(nullSentinel);
  }
}
