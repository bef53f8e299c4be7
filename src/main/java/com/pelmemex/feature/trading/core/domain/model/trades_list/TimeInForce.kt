/*
 * Enumerates three time-in-force rules: good till date, good till cancel, immediate or cancel.
 */
package com.pelmemex.feature.trading.core.domain.model.trades_list

enum class TimeInForce {
    GoodTillDate,
    GoodTillCancel,
    ImmediateOrCancel,
}
