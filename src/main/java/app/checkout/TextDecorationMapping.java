/*
 * The lookup is built when the class loads: UNDERLINED gets 1, OUTLINED gets 2 and every other
 * style stays 0. A NoSuchFieldError for a constant is caught and leaves that entry at 0.
 */
package app.checkout;

import theme.Customization;

// Maps input style ordinals to switch case indices.
public abstract class TextDecorationMapping {

    public static final int[] $SwitchMap$theme$ThemeConfig$InputStyle;

    static {
        int[] ordinals = new int[Customization.InputStyle.values().length];
        try {
            ordinals[Customization.InputStyle.UNDERLINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Customization.InputStyle.OUTLINED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$theme$ThemeConfig$InputStyle = ordinals;
    }
}
