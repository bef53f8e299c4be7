package app.checkout;

import app.checkout.Event2;

public abstract class BaseRequest implements Event2 {
  public BaseRequest() {}

  public BaseRequest(int i) {
    this();
  }
}
