package com.pelmemex.feature.trading.core.domain.model.execution

/**
 * ADR (American Depositary Receipt) fee details.
 */
data class AdrFeeDetails(
    val amount: Long?,
    val currency: String?
)
