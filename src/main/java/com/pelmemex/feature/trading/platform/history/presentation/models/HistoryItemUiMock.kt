/*
 * Supplies a sample ClosedPositionUi through an extension property on the empty companion, so
 * callers write HistoryItemUi.ClosedPositionUi.mock. The getter has no backing field, so each
 * access builds a new instance. Every field is fixed display text: a buy order closed by take
 * profit, with both take profit and stop loss set.
 */
package com.pelmemex.feature.trading.platform.history.presentation.models

import app.components.PriceTextUi
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi
import trading.ui.OrderUi

val HistoryItemUi.ClosedPositionUi.Companion.mock: HistoryItemUi.ClosedPositionUi
    get() = run {
        // The values are display strings and are not derived from each other. The open and close
        // prices are equal, yet priceChange and pnl are both positive.
        val position = HistoryItemUi.ClosedPositionUi(
            positionId = "54545454",
            instrumentName = "EURUSD",
            openPrice = "1.58895",
            closePrice = "1.58895",
            priceChange = PriceTextUi(
                integer = "+1",
                decimal = ".50000",
                state = PriceTextUi.PriceSign.POSITIVE,
            ),
            order = OrderUi(
                size = "0.13",
                side = OrderUi.Side.BUY
            ),
            tPnSL = TPnSLUi(
                takeProfit = "1.50000",
                stopLoss = "1.50000",
                hasTakeProfit = true,
                hasStopLoss = true,
            ),
            pnl = PriceTextUi(
                integer = "1",
                decimal = ".60000",
                state = PriceTextUi.PriceSign.POSITIVE,
            ),
            openDate = "1.11.2020 10:32:48",
            closeDate = "1.11.2020 10:32:48",
            closedBy = HistoryItemUi.ClosedPositionUi.ClosedBy.TakeProfit,
            commission = "0.00 USD",
            swap = "-12.28 USD",
            tradingIcon = TradingIconUi.DoubleIcon(
                firstUrl = "https://cdn.example/repo/configs/instrument-icons/EUR.png",
                secondUrl = "https://cdn.example/repo/configs/instrument-icons/USD.png",
            ),
        )

        // run returns its last expression, so this local becomes the getter's value.
        position
    }
