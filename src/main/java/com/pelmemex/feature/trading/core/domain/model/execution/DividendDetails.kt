package com.pelmemex.feature.trading.core.domain.model.execution

/**
 * Dividend-related details including tax information.
 */
data class DividendDetails(
    val amount: Long?,
    val currency: String?,
    val taxAmount: Long?
)
