/*
 * Distinguishes a timeout from any other kind of outcome.
 */
package app.timer;

import kotlin.enums.EnumEntries;

public enum TimeoutKind {
    TIMEOUT,
    OTHER;

    private static final EnumEntries<TimeoutKind> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
