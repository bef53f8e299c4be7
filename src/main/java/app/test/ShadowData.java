/*
 * Immutable value that pairs a shadow elevation with a shadow color, with equals, hashCode and
 * toString defined over both fields.
 */
package app.test;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShadowData {
    @NotNull
    private final ShadowElevation shadowElevation;
    @NotNull
    private final ShadowColor shadowColor;

    public ShadowData(@NotNull ShadowElevation shadowElevation, @NotNull ShadowColor shadowColor) {
        this.shadowElevation = shadowElevation;
        this.shadowColor = shadowColor;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowData)) return false;
        ShadowData that = (ShadowData) other;
        // Comparing with != works here because both fields are enum constants, and each constant
        // exists as a single instance.
        if (this.shadowElevation != that.shadowElevation) return false;
        if (this.shadowColor != that.shadowColor) return false;
        return true;
    }

    @NotNull
    public final ShadowColor getShadowColor() {
        return shadowColor;
    }

    @NotNull
    public final ShadowElevation getShadowElevation() {
        return shadowElevation;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the elevation hash plus the color hash, so equal
        // pairs hash alike. Enum hash codes are identity-based and can differ between runs.
        int result = shadowElevation.hashCode();
        result = 31 * result + shadowColor.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "ShadowData(shadowElevation=" + shadowElevation + ", shadowColor=" + shadowColor + ")";
    }
}
