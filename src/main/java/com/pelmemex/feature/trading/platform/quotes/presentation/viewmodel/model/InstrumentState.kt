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
import com.pelmemex.feature.trading.core.domain.model.OrderType
import java.math.BigDecimal
import app.format.toAmountFormat
import app.bidask.BidAskSymbol
import changepercent.toChangePercentState
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.shared.trading.presentation.model.increase
import com.pelmemex.shared.trading.presentation.model.update
import pricestate.getTypeByNewValue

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

/*
 * Produces updated copies of an InstrumentState when the user changes the trade volume or a new
 * bid/ask quote arrives. Volume changes go to the shared increase and update helpers with the
 * instrument's step, limits, contract size and unit, and the result is stored through copy. A
 * quote update applies the instrument's spread and rebuilds the buy (ask) and sell (bid) price
 * states. It also writes the day-change percentage into the price-change state's mutable holders
 * in place, not through copy.
 */

internal fun InstrumentState.increaseVolume(
    isTradingSizeInUnits: Boolean,
    resourceProvider: ResourceProvider,
): InstrumentState {
    val updatedVolumeState = increase(
        state = volumeState,
        multiplier = 1.0,
        volumeStep = volumeStep,
        minVolume = minVolume,
        maxVolume = maxVolume,
        contractSize = contractSize,
        unitOfMeasure = unitOfMeasure,
        isTradingSizeInUnits = isTradingSizeInUnits,
        resourceProvider = resourceProvider
    )
    return copy(volumeState = updatedVolumeState)
}

internal fun InstrumentState.updateVolume(
    volume: String,
    isTradingSizeInUnits: Boolean,
    isOneTapTrading: Boolean,
    resourceProvider: ResourceProvider,
): InstrumentState {
    val updatedVolumeState = update(
        state = volumeState,
        volumeRequested = volume,
        volumeStep = volumeStep,
        minVolume = minVolume,
        maxVolume = maxVolume,
        contractSize = contractSize,
        unitOfMeasure = unitOfMeasure,
        isTradingSizeInUnits = isTradingSizeInUnits,
        isOneTapTrading = isOneTapTrading,
        resourceProvider = resourceProvider
    )
    return copy(volumeState = updatedVolumeState)
}

internal fun InstrumentState.updateWithBidAsk(
    bidAsk: BidAskSymbol
): InstrumentState {
    // Only the displayed prices use the spread-adjusted quote; the day-change percentage below is
    // computed from the raw incoming bid.
    val updatedBidAsk = bidAsk.applySpread(spread, digits)

    when (val currPriceChangeState = priceChangeState) {
        is PriceChangeState.SparkLineChart.Data -> {
            val lastClose = bidAsk.bid.toDouble()
            val changePercentState = calculateDayCloseChangePercentage(
                previousDayClose = currPriceChangeState.previousDayClose,
                lastClose = lastClose
            )
            // Replaces the last sparkline point with the live bid so the chart's tail follows the
            // market; an empty closes list makes lastIndex -1 and this assignment throws.
            currPriceChangeState.closes[currPriceChangeState.closes.lastIndex] = lastClose
            // Written into the shared MutableState rather than copied, so Compose readers of this
            // holder see the new percentage even though copy below leaves priceChangeState as the
            // same object.
            currPriceChangeState.changePercentState.value = changePercentState
        }

        is PriceChangeState.Simple.Data -> {
            val changePercentState = calculateDayCloseChangePercentage(
                previousDayClose = currPriceChangeState.previousDayClose,
                lastClose = bidAsk.bid.toDouble()
            )
            currPriceChangeState.changePercentState.value = changePercentState
        }
        else -> Unit
    }

    // getTypeByNewValue gets the previous price state so each new price can be typed by how it
    // compares with the last one.
    return copy(
        buyPriceState = PriceState(
            text = updatedBidAsk.ask.toAmountFormat(digits, false),
            value = updatedBidAsk.ask,
            type = getTypeByNewValue(buyPriceState, updatedBidAsk.ask)
        ),
        sellPriceState = PriceState(
            text = updatedBidAsk.bid.toAmountFormat(digits, false),
            value = updatedBidAsk.bid,
            type = getTypeByNewValue(sellPriceState, updatedBidAsk.bid)
        )
    )
}

/**
 * Percentage change from the previous day's close, e.g. previous 1.2000 and last 1.2060 give
 * (0.006 / 1.2) * 100 = 0.5; a zero previous close gives an infinite or NaN value.
 */
private fun calculateDayCloseChangePercentage(
    previousDayClose: Double,
    lastClose: Double
) = (((lastClose - previousDayClose) / previousDayClose) * 100).toChangePercentState()
