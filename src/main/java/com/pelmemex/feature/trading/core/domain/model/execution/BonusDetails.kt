package com.pelmemex.feature.trading.core.domain.model.execution

/**
 * Bonus transaction details.
 */
data class BonusDetails(
    val campaign: String?,
    val campaignId: Int?,
    val dealId: Long?
)
