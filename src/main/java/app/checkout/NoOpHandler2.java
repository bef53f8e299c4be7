/*
 * One shared instance that passes 0 to HandlerBase.
 */
package app.checkout;

public final class NoOpHandler2 extends HandlerBase {
  public static final NoOpHandler2 INSTANCE = new NoOpHandler2();

  public NoOpHandler2() {
    super(0);
  }
}
