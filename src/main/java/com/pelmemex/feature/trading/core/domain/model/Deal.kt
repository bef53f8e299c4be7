/*
 * Holds one trading deal as an immutable value: identifiers, timing, symbol, prices, amounts and
 * optional detail records, with equality, hashing and copying generated from all fields.
 */
package com.pelmemex.feature.trading.core.domain.model

import com.pelmemex.feature.trading.core.domain.model.execution.AdrFeeDetails
import com.pelmemex.feature.trading.core.domain.model.execution.BonusDetails
import com.pelmemex.feature.trading.core.domain.model.execution.DealAction
import com.pelmemex.feature.trading.core.domain.model.execution.DealEntry
import com.pelmemex.feature.trading.core.domain.model.execution.DealReason
import com.pelmemex.feature.trading.core.domain.model.execution.DealType
import com.pelmemex.feature.trading.core.domain.model.execution.DividendDetails
import com.pelmemex.feature.trading.core.domain.model.execution.SubscriptionDetails

import java.math.BigDecimal

/**
 * Only action, volume, profit and type are required; every other field is nullable, so code
 * reading a deal must handle missing ids, prices, time or detail records. Money amounts use
 * BigDecimal, while volume is a whole Long.
 */
data class Deal (
    val id: Long?,
    val orderId: Long?,
    val action: DealAction,
    val entry: DealEntry?,
    val timeInSeconds: Int?,
    val symbol: String?,
    val price: BigDecimal?,
    val volume: Long,
    val profit: BigDecimal,
    val storage: BigDecimal?,
    val commission: BigDecimal?,
    val positionId: Long?,
    val comment: String?,
    val reason: DealReason?,
    val priceSl: BigDecimal?,
    val priceTp: BigDecimal?,
    val fee: BigDecimal?,
    val marginRate: BigDecimal?,
    val pricePosition: BigDecimal?,
    val subscriptionDetails: SubscriptionDetails?,
    val type: DealType,
    val dividendDetails: DividendDetails?,
    val adrFeeDetails: AdrFeeDetails?,
    val bonusDetails: BonusDetails?
)
