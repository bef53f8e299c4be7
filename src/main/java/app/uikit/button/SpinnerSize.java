/*
 * Two fixed size presets, each pairing a height in dp, a progress indicator size and stroke width,
 * and a radius in dp, read through the getters.
 */
package app.uikit.button;

import kotlin.enums.EnumEntries;

public enum SpinnerSize {
    /**
     * In both presets radiusDp is half of heightDp, 26 of 52 here and 18 of 36 for SMALL.
     */
    LARGE(52, 32, 3, 26),
    SMALL(36, 24, 2, 18);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int heightDp;
    private final int progressSize;
    private final int progressStrokeWidth;
    private final int radiusDp;

    SpinnerSize(int heightDp, int progressSize, int progressStrokeWidth, int radiusDp) {
        this.heightDp = heightDp;
        this.progressSize = progressSize;
        this.progressStrokeWidth = progressStrokeWidth;
        this.radiusDp = radiusDp;
    }

    public final int getHeightDp() {
        return this.heightDp;
    }

    public final int getProgressSize() {
        return this.progressSize;
    }

    public final int getProgressStrokeWidth() {
        return this.progressStrokeWidth;
    }

    public final int getRadiusDp() {
        return this.radiusDp;
    }
}
