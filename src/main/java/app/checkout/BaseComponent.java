/*
 * Abstract q30 base with two constructors that build the same state.
 */
package app.checkout;

import io.primer.android.internal.q30;

public abstract class BaseComponent implements q30 {
  public BaseComponent() {
  }

  /**
   * The int argument is ignored.
   */
  public BaseComponent(int marker) {
    this();
  }
}
