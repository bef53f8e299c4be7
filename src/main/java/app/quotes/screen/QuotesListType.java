/*
 * Enum naming three kinds of quote list: sub-groups, a single instrument, or an empty list.
 */
package app.quotes.screen;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum QuotesListType {
    SubGroups,
    Instrument,
    EmptyList;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
