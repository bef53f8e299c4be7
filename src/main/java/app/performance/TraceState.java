/*
 * Lifecycle states of a step trace: idle before start, started while measuring, measured once
 * stopped, and canceled when abandoned.
 */
package app.performance;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TraceState {
    IDLE,
    STARTED,
    MEASURED,
    CANCELED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
