/*
 * Carries one trading account's figures as an immutable value, with money amounts in BigDecimal
 * and counts and leverage as Int.
 */
package com.pelmemex.feature.trading.portfolio.domain.model

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.AccountType
import java.math.BigDecimal

/**
 * Being a data class, two snapshots are equal only when every field matches.
 */
data class PortfolioStats(
    val account: AccountId,
    val accountType: AccountType,
    val pnl: BigDecimal,
    val equity: BigDecimal,
    val marginLevel: BigDecimal,
    val usedMargin: BigDecimal,
    val freeMargin: BigDecimal,
    val balance: BigDecimal,
    val credit: BigDecimal,
    val currency: String,
    val positionCount: Int,
    val leverage: Int,
    val isDemo: Boolean,
    val orderCount: Int
)
