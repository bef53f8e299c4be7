package com.pelmemex.feature.accounts.trading.list.domain.model

/**
 * Represents an error related to trading account operations.
 *
 * @param message Error message describing what went wrong during trading account operations
 */
data class TradingAccountError(
    val message: String?,
)
