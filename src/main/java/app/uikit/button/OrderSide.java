package app.uikit.button;

import kotlin.enums.EnumEntries;

/**
 * Entry order fixes each constant's ordinal, so reordering changes ordinal-based comparisons.
 */
public enum OrderSide {
    Buy,
    Sell,
    Close;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
