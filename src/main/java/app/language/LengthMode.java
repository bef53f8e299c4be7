/*
 * Enum of three length modes, each carrying a fixed long code returned by getValue: Disabled 0,
 * Short 1 and Long 2.
 */
package app.language;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LengthMode {
    Disabled(0L),
    Short(1L),
    Long(2L);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long value;

    LengthMode(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
