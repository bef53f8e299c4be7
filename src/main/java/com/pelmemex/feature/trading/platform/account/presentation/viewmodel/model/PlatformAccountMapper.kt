/*
 * Builds UI portfolio models from the stats of the checked account. mapPortfolio keeps only
 * portfolios on the requested demo or real side. It marks the one whose edge account id matches
 * the stats account as selected and fills its balance, PnL and trading stats. toPriceTextOrZero
 * formats every money field into separate integer and decimal texts with a sign state.
 */
package com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model

import app.components.PriceTextUi
import app.currency.Currency2
import app.format.toAmountFormat
import app.util3.BigDecimal_HUNDRED
import app.util3.EMPTY
import app.util3.equalsIgnoreScale
import app.util3.formatShortForm
import app.util3.isJPY
import app.util3.leverageToPro
import app.util3.orZero
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio.AccountInfo.Companion.toEdgeAccId
import com.pelmemex.feature.trading.portfolio.domain.model.PortfolioStats
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Only the portfolio matching the checked account gets the live stats; the others are unchecked.
fun List<PlatformAccountPortfolio>.mapPortfolio(
    checkedPortfolioStats: PortfolioStats,
    filterByIsDemo: Boolean
): ImmutableList<PlatformAccountPortfolio> = this
    .filter { it.accountInfo.isDemo == filterByIsDemo }
    .map { accountPortfolio ->
        if (
            accountPortfolio.accountInfo.toEdgeAccId() == checkedPortfolioStats.account
        ) {
            // Money fields use the portfolio's own currency, while the margin level below is
            // formatted with the stats' currency.
            val currency = accountPortfolio.accountInfo.currency
            // PnL is compared ignoring scale, so both 0 and 0.00 hide it. Margin level shows "-"
            // when zero, and a null or zero level counts as below the 100 threshold.
            accountPortfolio.copy(
                isSelectedAccount = true,
                accountInfo = accountPortfolio.accountInfo.copy(
                    balance = checkedPortfolioStats.balance.toPriceTextOrZero(currency = currency)
                ),
                pnl = checkedPortfolioStats.pnl.toPriceTextOrZero(currency, showPlusSign = true),
                isPnlShown = !checkedPortfolioStats.pnl.equalsIgnoreScale(BigDecimal.ZERO),
                tradingStats = PlatformAccountPortfolio.TradingStats(
                    equity = checkedPortfolioStats.equity.toPriceTextOrZero(currency = currency),
                    usedMargin = checkedPortfolioStats.usedMargin.toPriceTextOrZero(currency = currency),
                    freeMargin = checkedPortfolioStats.freeMargin.toPriceTextOrZero(currency = currency),
                    marginLevel = if (checkedPortfolioStats.marginLevel.equalsIgnoreScale(BigDecimal.ZERO)) "-" else "${checkedPortfolioStats.marginLevel.formatShortForm { Currency2.format(it, checkedPortfolioStats.currency, showCurrency = false) }} %",
                    isMarginLevelBelowThreshold = checkedPortfolioStats.marginLevel.orZero() < BigDecimal_HUNDRED,
                    credit = checkedPortfolioStats.credit.toPriceTextOrZero(currency = currency),
                    leverage = checkedPortfolioStats.leverage.leverageToPro(checkedPortfolioStats.isDemo)
                )
            )
        } else {
            // Only the flag is cleared, and copy leaves any balance, PnL and stats set earlier in
            // place.
            accountPortfolio.copy(isSelectedAccount = false)
        }
    }.toImmutableList()

/**
 * Null is treated as zero. The formatted text is split at "." so that, for a text such as "12.50",
 * integer becomes "12" (or "+12" with showPlusSign) and decimal becomes ".50".
 */
fun BigDecimal?.toPriceTextOrZero(
    currency: String,
    showPlusSign: Boolean = false
): PriceTextUi {
    val value = (this ?: BigDecimal.ZERO)

    // JPY gets no fractional digits, so the split normally yields one part and decimal stays
    // empty.
    val digitsCount = if (isJPY(currency)) 0 else 2

    val splitList = value
        .toAmountFormat(digits = digitsCount)
        .split(".")

    // The plus sign is added only for positive values. Negatives keep whatever sign the formatter
    // writes, and zero gets none.
    val firstText =
        if (value > BigDecimal.ZERO) {
            "${if (showPlusSign) "+" else ""}${splitList.first()}"
        } else {
            splitList.first()
        }
    // The decimal text keeps its leading dot, so integer and decimal concatenate back to the
    // formatted amount.
    val secondText =
        if (splitList.size > 1) ".${splitList[1]}" else String.EMPTY
    return PriceTextUi(
        integer = firstText,
        decimal = secondText,
        state = when {
            // The state comes from the raw value, not the formatted text, so a positive value that
            // rounds to zero digits still reports POSITIVE.
            value > BigDecimal.ZERO -> PriceTextUi.PriceSign.POSITIVE
            value < BigDecimal.ZERO -> PriceTextUi.PriceSign.NEGATIVE
            else -> PriceTextUi.PriceSign.ZERO
        },
        currency = currency
    )
}
