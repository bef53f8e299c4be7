/*
 * Switch table over ModelKind ordinals: ordinal 3 maps to 1, and every other entry stays 0.
 */
package app.checkout;

public abstract class ModelSwitchMap {
    // Switch lookup table indexed by ModelKind ordinal.
    public static final int[] $SwitchMap$app$checkout$ModelKind;

    static {
        // The array is sized to the number of ModelKind values.
        int[] mapping = new int[ModelKind.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$checkout$ModelKind = mapping;
    }
}
