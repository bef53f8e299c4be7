/*
 * Builds a table indexed by AppResources.StateMachine ordinal that a switch can use: CHECKOUT maps
 * to 1, VAULT to 2, and every other constant stays 0.
 */
package app.checkout;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$SessionSettings$Intent;

    static {
        int[] switchMap = new int[AppResources.StateMachine.values().length];
        try {
            // A NoSuchFieldError here is caught, so that constant simply keeps slot value 0 and
            // class initialization still completes.
            switchMap[AppResources.StateMachine.CHECKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AppResources.StateMachine.VAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$SessionSettings$Intent = switchMap;
    }
}
