/*
 * Abstract pg0 base; its int constructor ignores the value and delegates to the no-argument one.
 */
package app.checkout;

import io.primer.android.internal.pg0;

public abstract class BaseRequest implements pg0 {
  public BaseRequest() {}

  public BaseRequest(int i) {
    this();
  }
}
