/*
 * Wraps a single nullable account balance, held as a Long.
 */
package com.pelmemex.feature.trading.core.domain.model.trades_list

data class ClosePositionDetail(
    /**
     * Account balance
     */
    val balance: Long?,
)
