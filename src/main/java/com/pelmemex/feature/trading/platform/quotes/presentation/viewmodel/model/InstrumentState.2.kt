/*
 * Produces updated copies of an InstrumentState when the user changes the trade volume or a new
 * bid/ask quote arrives. Volume changes go to the shared increase and update helpers with the
 * instrument's step, limits, contract size and unit, and the result is stored through copy. A
 * quote update applies the instrument's spread and rebuilds the buy (ask) and sell (bid) price
 * states. It also writes the day-change percentage into the price-change state's mutable holders
 * in place, not through copy.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import amountformat.toAmountFormat
import bidask.BidAskSymbol
import changepercent.toChangePercentState
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.shared.trading.presentation.model.increase
import com.pelmemex.shared.trading.presentation.model.update
import pricestate.PriceState
import pricestate.getTypeByNewValue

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
