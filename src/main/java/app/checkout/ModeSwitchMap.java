/*
 * Static table that maps a ModeConfig.Mode ordinal to a case number: AUTO to 1, MANUAL to 2 and
 * others to 0. This is the reverse of ManualAutoSwitchMap's numbering, so the two tables are not
 * interchangeable.
 */
package app.checkout;

/**
 * Switch map from [ModeConfig.Mode] constants to case indices.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$ModeConfig$Mode;

    static {
        int[] values = new int[ModeConfig.Mode.values().length];
        try {
            values[ModeConfig.Mode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ModeConfig.Mode.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ModeConfig$Mode = values;
    }
}
