/*
 * Static table that maps AppResources.StateMachine ordinals to case numbers: CHECKOUT to 1, VAULT
 * to 2 and other constants to 0. Each assignment catches NoSuchFieldError, so a constant missing
 * at runtime leaves its slot at 0.
 */
package app.checkout;

/**
 * Switch map from [AppResources.StateMachine] constants to case indices.
 */
public abstract class PaymentMethodSwitchMap2 {
    public static final int[] $SwitchMap$AppResources$StateMachine;

    static {
        int[] values = new int[AppResources.StateMachine.values().length];
        try {
            values[AppResources.StateMachine.CHECKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[AppResources.StateMachine.VAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$AppResources$StateMachine = values;
    }
}
