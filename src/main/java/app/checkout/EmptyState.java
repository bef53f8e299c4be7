/*
 * Final class with no fields; its int constructor ignores the value and delegates.
 */
package app.checkout;

public final class EmptyState {
   public EmptyState() {
   }

   public EmptyState(int i) {
      this();
   }
}
