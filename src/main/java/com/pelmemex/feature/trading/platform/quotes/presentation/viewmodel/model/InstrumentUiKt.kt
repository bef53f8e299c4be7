/*
 * Turns instrument and quote data into an InstrumentUi, then keeps it current as ticks, volume
 * edits and margin results arrive. Each function returns a new copy and leaves the receiver
 * unchanged. Quotes pass through applySpread with the instrument's spread and digits before they
 * are formatted. The buy side shows the ask and the sell side shows the bid. The volume functions
 * pass the instrument's step, limits, contract size and unit to the matching VolumeUi function,
 * and updateWithMargin fills in the margin fields that the initial volume leaves empty.
 */
@file:JvmName("InstrumentUiKt")

package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import app.bidask.BidAskSymbol
import app.bidask.Instrument
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.trading.core.domain.model.MarginForOrder
import app.format.toAmountFormat
import app.trading.ui.getTradingIcon
import app.resources2.ResourceIds
import app.util3.BigDecimal_HUNDRED
import app.util3.EMPTY
import app.util3.isZero
import app.util3.safeDivide
import app.util3.toText
import java.math.BigDecimal

/**
 * Builds the starting VolumeUi from the default volume. The main value is shown in the chosen
 * unit, and tradeSize shows the same size in the other unit. Margin text stays empty and
 * isMarginEnough stays false until updateWithMargin supplies a MarginForOrder.
 */
private fun getVolumeUi(
    defaultVolume: BigDecimal,
    contractSize: BigDecimal,
    unitOfMeasure: String,
    isTradingSizeInUnits: Boolean,
    resourceProvider: ResourceProvider,
): VolumeUi {
    val volumeInLots = defaultVolume.toLotsText()
    // Units are lots times contract size, so 0.5 lots with a contract size of 100000 gives 50000.
    val volumeInUnits = defaultVolume.multiply(contractSize).toUnitsText()
    return VolumeUi(
        value = if (isTradingSizeInUnits) volumeInUnits else volumeInLots,
        labelResId = if (isTradingSizeInUnits) ResourceIds.trading_units else ResourceIds.trading_lots,
        tradeSize = if (isTradingSizeInUnits) {
            "$volumeInLots ${resourceProvider.getString(ResourceIds.trading_lots)}"
        } else {
            "$volumeInUnits $unitOfMeasure"
        },
        requiredMargin = String.EMPTY,
        freeMargin = String.EMPTY,
        isMarginEnough = false,
        isCreateOrderEnabled = true,
        isBuySellEnabled = true,
        validation = VolumeUi.Validation.Regular(),
    )
}

/**
 * Adds "+" only for positive values and appends "%" after formatting to two decimals. For example,
 * 1.5 yields text starting with "+" and the Positive state, while zero yields Neutral.
 */
private fun toChangePercentState(
    value: BigDecimal,
): ChangePercentState =
    StringBuilder()
        .apply { if (value > BigDecimal.ZERO) append("+") }
        .append(value.toAmountFormat(2, false))
        .append("%")
        .toString()
        .run {
            // The state is chosen from the sign of the numeric value, not from the formatted text.
            when {
                value > BigDecimal.ZERO -> ChangePercentState.Positive(this)
                value < BigDecimal.ZERO -> ChangePercentState.Negative(this)
                else -> ChangePercentState.Neutral(this)
            }
        }

fun InstrumentUi.updateWithBidAsk(
    bidAsk: BidAskSymbol,
): InstrumentUi {
    // Applies the same spread as toInstrumentUI, so tick prices and initial prices are comparable.
    val modifiedBidAsk = bidAsk.applySpread(spread, digits)

    return copy(
        buyPriceUi = PriceUi(
            text = modifiedBidAsk.ask.toAmountFormat(digits, false),
            value = modifiedBidAsk.ask,
            type = buyPriceUi.getTypeByNewValue(modifiedBidAsk.ask),
        ),
        sellPriceUi = PriceUi(
            text = modifiedBidAsk.bid.toAmountFormat(digits, false),
            value = modifiedBidAsk.bid,
            type = sellPriceUi.getTypeByNewValue(modifiedBidAsk.bid),
        ),
        // Percent change of the bid against the day's open price
        changePercentState = if (dayOpenPrice.isZero) {
            // A zero open price keeps the previous percent state, so nothing is divided by zero.
            changePercentState
        } else {
            // For example, bid 1.1 with open 1.0 gives (0.1 × 100) / 1.0 = 10, which is Positive.
            toChangePercentState(
                ((modifiedBidAsk.bid - dayOpenPrice) * BigDecimal_HUNDRED).safeDivide(dayOpenPrice),
            )
        },
    )
}

/**
 * Formats the number as text in the active unit and then goes through the String overload, so both
 * entry points share VolumeUi.update.
 */
fun InstrumentUi.updateVolume(
    volume: BigDecimal,
    isTradingSizeInUnits: Boolean,
    isOneTapTrading: Boolean,
    resourceProvider: ResourceProvider,
): InstrumentUi =
    updateVolume(
        volume = volume.let {
            if (isTradingSizeInUnits) it.toUnitsText() else it.toLotsText()
        },
        isTradingSizeInUnits = isTradingSizeInUnits,
        isOneTapTrading = isOneTapTrading,
        resourceProvider = resourceProvider,
    )

/**
 * Builds the first UI state from an instrument snapshot. The percent change comes from the
 * supplied changePercentage rather than from dayOpen, and isSwiped and trades start reset.
 */
fun Instrument.toInstrumentUI(
    isTradingSizeInUnits: Boolean,
    resourceProvider: ResourceProvider,
): InstrumentUi {
    // Wraps the raw bid and ask so the same applySpread used for live ticks applies here.
    val modifiedBidAsk = BidAskSymbol(name, bid, ask, 0).applySpread(spread, digits)

    return InstrumentUi(
        name = name,
        icon = iconUrls.getTradingIcon(),
        description = description,
        buyPriceUi = PriceUi(
            text = modifiedBidAsk.ask.toAmountFormat(digits, false),
            value = modifiedBidAsk.ask,
            type = PriceUi.Type.None,
        ),
        sellPriceUi = PriceUi(
            text = modifiedBidAsk.bid.toAmountFormat(digits, false),
            value = modifiedBidAsk.bid,
            type = PriceUi.Type.None,
        ),
        volumeUi = getVolumeUi(
            defaultVolume = defaultVolume,
            contractSize = contractSize,
            unitOfMeasure = unitOfMeasure,
            isTradingSizeInUnits = isTradingSizeInUnits,
            resourceProvider = resourceProvider,
        ),
        volumeStep = stepVolume,
        minVolume = minVolume,
        maxVolume = maxVolume,
        contractSize = contractSize,
        digits = digits,
        spread = spread,
        unitOfMeasure = unitOfMeasure,
        changePercentState = toChangePercentState(changePercentage),
        isEnabled = isEnabled,
        isFavorite = isFavorite,
        isSwiped = false,
        dayOpenPrice = dayOpen,
        trades = InstrumentUi.Trades.None,
    )
}

/**
 * Replaces volumeUi with the result of VolumeUi.update, which gets the instrument's step, min,
 * max, contract size and unit.
 */
fun InstrumentUi.updateVolume(
    volume: String,
    isTradingSizeInUnits: Boolean,
    isOneTapTrading: Boolean,
    resourceProvider: ResourceProvider,
): InstrumentUi = copy(
    volumeUi = volumeUi.update(
        value = volume,
        volumeStep = volumeStep,
        minVolume = minVolume,
        maxVolume = maxVolume,
        contractSize = contractSize,
        unitOfMeasure = unitOfMeasure,
        isTradingSizeInUnits = isTradingSizeInUnits,
        isOneTapTrading = isOneTapTrading,
        resourceProvider = resourceProvider,
    ),
)

/**
 * Unlike updateVolume, this does not pass isOneTapTrading to VolumeUi.
 */
fun InstrumentUi.decreaseVolume(isTradingSizeInUnits: Boolean, resourceProvider: ResourceProvider): InstrumentUi =
    copy(
        volumeUi = volumeUi.decrease(
            volumeStep = volumeStep,
            minVolume = minVolume,
            maxVolume = maxVolume,
            contractSize = contractSize,
            unitOfMeasure = unitOfMeasure,
            isTradingSizeInUnits = isTradingSizeInUnits,
            resourceProvider = resourceProvider,
        )
    )

fun InstrumentUi.increaseVolume(isTradingSizeInUnits: Boolean, resourceProvider: ResourceProvider): InstrumentUi =
    copy(
        volumeUi = volumeUi.increase(
            volumeStep = volumeStep,
            minVolume = minVolume,
            maxVolume = maxVolume,
            contractSize = contractSize,
            unitOfMeasure = unitOfMeasure,
            isTradingSizeInUnits = isTradingSizeInUnits,
            resourceProvider = resourceProvider,
        )
    )

/**
 * A null margin returns the same instance unchanged.
 */
fun InstrumentUi.updateWithMargin(
    currency: String,
    margin: MarginForOrder?,
): InstrumentUi =
    if (margin == null) {
        this
    } else {
        copy(
            volumeUi = volumeUi.copy(
                requiredMargin = margin.requiredMargin.toText(currencyCode = currency),
                freeMargin = margin.freeMargin.toText(currencyCode = currency),
                isMarginEnough = margin.freeMargin > margin.requiredMargin,
            )
        )
    }
