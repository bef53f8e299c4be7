/*
 * Static table that maps a ModeConfig.Mode ordinal to a case number: MANUAL to 1, AUTO to 2 and
 * any other constant to 0. Each entry catches NoSuchFieldError, so a constant missing at runtime
 * only leaves its slot at 0.
 */
package app.checkout;

/**
 * Switch map from [ModeConfig.Mode] constants to case indices.
 */
public abstract class ManualAutoSwitchMap {
    public static final int[] $SwitchMap$ModeConfig$Mode;

    static {
        int[] values = new int[ModeConfig.Mode.values().length];
        try {
            values[ModeConfig.Mode.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ModeConfig.Mode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ModeConfig$Mode = values;
    }
}
