/*
 * Models one row in a list of open positions: either a Main position or a Sub position nested
 * under it. Both kinds carry the same fields, while prices, pnl and market-open text may be null.
 * Main holds its Sub rows and uses the symbol name as its title. Sub is titled by its position id
 * and is never expanded.
 */
package com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item

import app.components.PriceTextUi
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.SideMode
import javax.annotation.concurrent.Immutable
import kotlinx.collections.immutable.ImmutableList
import pricing.PositionPrices
import trading.ui.OrderUi

@Immutable
sealed interface PositionItemUi {

    val key: String
    val icon: TradingIconUi
    val symbolName: String
    /**
     * Each subtype derives this rather than taking it as a constructor argument.
     */
    val title: String

    val positionId: Long
    val hasTakeProfit: Boolean
    val hasStopLoss: Boolean

    val type: SideMode
    val order: OrderUi
    val prices: PositionPrices?
    val marketWillOpenIn: String?
    val pnl: PriceTextUi?
    val isSwiped: Boolean
    /**
     * Only Main can report true, because Sub fixes this to false.
     */
    val isExpanded: Boolean

    /**
     * Top-level row whose Sub rows are kept in subTradeItems.
     */
    data class Main(
        override val key: String,
        override val icon: TradingIconUi,
        override val symbolName: String,
        override val positionId: Long,
        override val hasTakeProfit: Boolean,
        override val hasStopLoss: Boolean,
        override val type: SideMode,
        override val order: OrderUi,
        override val prices: PositionPrices?,
        override val marketWillOpenIn: String?,
        override val pnl: PriceTextUi?,
        override val isSwiped: Boolean,
        override val isExpanded: Boolean,
        val subTradeItems: ImmutableList<Sub>,
    ) : PositionItemUi {

        /**
         * Computed once from symbolName in the class body, so equals, hashCode and copy ignore it.
         */
        override val title = symbolName
    }

    data class Sub(
        override val key: String,
        override val icon: TradingIconUi,
        override val symbolName: String,
        override val positionId: Long,
        override val hasTakeProfit: Boolean,
        override val hasStopLoss: Boolean,
        override val type: SideMode,
        override val order: OrderUi,
        override val prices: PositionPrices?,
        override val marketWillOpenIn: String?,
        override val pnl: PriceTextUi?,
        override val isSwiped: Boolean,
    ) : PositionItemUi {

        /**
         * For positionId 42 the title is "#42". Like Main's title, it is left out of equals and
         * copy.
         */
        override val title = "#${positionId}"
        /**
         * This getter always returns false, so Sub has no constructor parameter for it.
         */
        override val isExpanded get() = false
    }
}
