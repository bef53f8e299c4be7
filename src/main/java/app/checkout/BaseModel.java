/*
 * Abstract base class with only a public no-argument constructor and no state.
 */
package app.checkout;

public abstract class BaseModel {
  public BaseModel() {}
}
