/*
 * Holds a lookup table from CheckoutStep ordinal to a small case number, for use by switch
 * statements over that enum.
 */
package app.checkout;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$checkout$CheckoutStep;

    // Maps CheckoutStep ordinals to switch case indices.
    static {
        // Sized to the enum, and entries that are not set stay 0. Ordinal 1 maps to 1, ordinal 3
        // maps to 2, and ordinals 0 and 2 map to 0.
        int[] mapping = new int[CheckoutStep.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$checkout$CheckoutStep = mapping;
    }
}
