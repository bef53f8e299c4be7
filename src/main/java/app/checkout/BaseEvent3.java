/*
 * Abstract ViewState base; the int constructor ignores its argument and delegates to the
 * no-argument one.
 */
package app.checkout;

import app.checkout.ViewState;

public abstract class BaseEvent3 implements ViewState {
  public BaseEvent3() {}

  public BaseEvent3(int i) {
    this();
  }
}
