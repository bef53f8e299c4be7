/*
 * Enum of shadow color roles, each pairing a light color value and a dark color value taken from
 * AppPalettes when the enum initializes.
 */
package app.test;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import app.theme.AppPalettes;

public enum ShadowColor {
    PRIMARY(AppPalettes.getLightShadowPrimary(), AppPalettes.getDarkShadowPrimary()),
    SUCCESS(AppPalettes.getLightShadowSuccess(), AppPalettes.getDarkShadowSuccess()),
    NEUTRAL(AppPalettes.getLightShadowNeutral(), AppPalettes.getDarkShadowNeutral()),

    DROPDOWN30(AppPalettes.getLightShadowDropdown30(), AppPalettes.getDarkShadowDropdown30());

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Both colors are held as raw long values. The enum does no theme selection itself, so the
     * caller chooses between the light and dark getters.
     */
    private final long lightColor;
    private final long darkColor;

    ShadowColor(long lightColor, long darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    public final long getLightColor_0d7_KjU() {
        return lightColor;
    }

    public final long getDarkColor_0d7_KjU() {
        return darkColor;
    }
}
