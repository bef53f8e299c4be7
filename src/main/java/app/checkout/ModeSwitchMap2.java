/*
 * Maps SessionIntent ordinals to case numbers: CHECKOUT gives 1, VAULT gives 2, and any other
 * constant 0. Each entry is guarded separately, so one missing constant leaves the other set.
 */
package app.checkout;

import base.SessionIntent;

public abstract class ModeSwitchMap2 {
   public static final int[] $SwitchMap$base$SessionIntent;

   static {
      int[] ordinals = new int[SessionIntent.values().length];
      try {
         ordinals[SessionIntent.CHECKOUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SessionIntent.VAULT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$base$SessionIntent = ordinals;
   }
}
