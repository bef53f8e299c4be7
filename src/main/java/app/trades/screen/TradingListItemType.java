/*
 * Enum of six trading list item kinds: placeholder, empty, and a header and an entry kind each for
 * open positions and pending orders.
 */
package app.trades.screen;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TradingListItemType {
    PLACEHOLDER,

    EMPTY,

    OPEN_POSITIONS_HEADER,
    OPEN_POSITION,
    PENDING_ORDERS_HEADER,
    PENDING_ORDER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
