package app.checkout;

public abstract class StatusSwitchMap {
   /**
    * Maps CheckoutStatus ordinals to switch case labels. Entries left at 0 match no case.
    */
   public static final int[] $SwitchMap$checkout$CheckoutStatus;

   static {
      int[] ordinals = new int[CheckoutStatus.values().length];
      try {
         ordinals[4] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$checkout$CheckoutStatus = ordinals;
   }
}
