/*
 * Builds at class load an array indexed by ModeConfig.Mode ordinal, holding 1 for AUTO, 2 for
 * MANUAL and 0 for other constants; a constant missing at runtime raises NoSuchFieldError, which
 * is caught so its slot stays 0.
 */
package app.checkout;

/**
 * Maps Settings.Mode ordinals to switch case numbers.
 */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$Settings$Mode;

    static {
        int[] mapping = new int[ModeConfig.Mode.values().length];
        try {
            mapping[ModeConfig.Mode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ModeConfig.Mode.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Settings$Mode = mapping;
    }
}
