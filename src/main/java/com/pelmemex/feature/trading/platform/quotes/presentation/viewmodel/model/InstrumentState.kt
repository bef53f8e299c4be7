/*
 * Holds everything a quote row shows for one instrument: buy and sell prices, volume limits and
 * step, contract size, order type, price precision, and enabled, favourite and swiped flags. Open
 * trades on the instrument are summarised in the nested TradesUi, and a null trades value means
 * there is nothing to show. The companion supplies a ready-made sample instance built from shared
 * constants.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import price.PriceState
import pnl.ProfitLoss
import androidx.compose.runtime.Immutable
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconState
import com.pelmemex.shared.trading.presentation.model.VolumeState
import numbers.bigDecimal_HUNDRED
import order.OrderType
import java.math.BigDecimal

/**
 * Every property is a val, so an update means a new copy, and Compose can skip recomposing rows
 * whose state compares equal.
 */
@Immutable
data class InstrumentState(
    val name: String,
    val icon: TradingIconState,
    val description: String,
    val buyPriceState: PriceState,
    val sellPriceState: PriceState,
    val volumeState: VolumeState,
    val volumeStep: BigDecimal,
    val minVolume: BigDecimal,
    val maxVolume: BigDecimal,
    val contractSize: BigDecimal,
    val orderType: OrderType,
    val digits: Int,
    val spread: Int?,
    val unitOfMeasure: String,
    val isEnabled: Boolean,
    val isFavorite: Boolean,
    val isSwiped: Boolean,
    val priceChangeState: PriceChangeState,
    val trades: TradesUi?
) {

    /**
     * Summarises open trades on one instrument with their count and combined profit or loss.
     */
    data class TradesUi(
        val instrumentName: String,
        val count: Int,
        val pnl: ProfitLoss
    )

    companion object {
        /**
         * Passed to each PriceState both as the string and as its BigDecimal, so the two price
         * fields hold the same value.
         */
        private const val VALUE = "1.23456"
        /**
         * Serves as both volume step and minimum volume, so the sample's smallest order is exactly
         * one step.
         */
        private const val VOLUME_MOCK = "0.01"

        // Sample instrument used for previews and placeholders, built once.
        val mockEURUSD: InstrumentState = InstrumentState(
            name = "EURUSD",
            icon = TradingIconState.DoubleUrlIcon(
                "https://assets.example/repo/direct-web/configs/instrument-icons/EUR.png",
                "https://assets.example/repo/direct-web/configs/instrument-icons/USD.png"
            ),
            description = "Euro vs US Dollar",
            buyPriceState = PriceState(
                VALUE,
                BigDecimal(VALUE),
                PriceState.Kind.None
            ),
            sellPriceState = PriceState(
                VALUE,
                BigDecimal(VALUE),
                PriceState.Kind.None
            ),
            volumeState = VolumeState.mock,
            volumeStep = BigDecimal(VOLUME_MOCK),
            minVolume = BigDecimal(VOLUME_MOCK),
            maxVolume = bigDecimal_HUNDRED,
            contractSize = bigDecimal_HUNDRED,
            orderType = OrderType.Market,
            digits = 5,
            spread = null,
            unitOfMeasure = "USD",
            isEnabled = true,
            isFavorite = false,
            isSwiped = false,
            priceChangeState = PriceChangeState.SparkLineChart.Loading,
            trades = null,
        )
    }
}
