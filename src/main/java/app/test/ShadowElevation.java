/*
 * Enum of three shadow elevation levels, 30, 5 and 2. Each is converted once through
 * Dp.constructor_impl when the enum initializes and is returned by getElevation_D9Ej5fM.
 */
package app.test;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import Y0.Dp;

public enum ShadowElevation {
        LARGE_30(30),
        LARGE(5),
        SMALL(2);
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final float elevation;
    ShadowElevation(float elevation) {
        this.elevation = Dp.constructor_impl(elevation);
    }
    public final float getElevation_D9Ej5fM() {
        return elevation;
    }

}
