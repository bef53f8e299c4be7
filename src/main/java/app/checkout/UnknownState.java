/*
 * One shared instance that passes 0 to ResultState.
 */
package app.checkout;

public final class UnknownState extends ResultState {
  public static final UnknownState INSTANCE = new UnknownState();

  public UnknownState() {
    super(0);
  }
}
