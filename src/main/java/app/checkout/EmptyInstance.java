/*
 * One shared instance that passes 0 to InstanceBase.
 */
package app.checkout;

public final class EmptyInstance extends InstanceBase {
  public static final EmptyInstance INSTANCE = new EmptyInstance();

  public EmptyInstance() {
    super(0);
  }
}
