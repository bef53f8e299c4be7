/*
 * Builds a table indexed by PaymentMethodKind ordinal in which the slot at ordinal 3 holds 1 and
 * every other slot holds 0.
 */
package app.checkout;

public abstract class PaymentMethodSwitchMap {
    public static final int[] $SwitchMap$app$checkout$PaymentMethodKind;

    static {
        int[] switchMap = new int[PaymentMethodKind.values().length];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$checkout$PaymentMethodKind = switchMap;
    }
}
