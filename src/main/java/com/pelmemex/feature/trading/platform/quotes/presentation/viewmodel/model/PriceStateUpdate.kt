package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import app.format.toAmountFormat
import app.instrument.InstrumentDetails
import price.PriceState

/**
 * The sell (bid) or buy (ask) price of [instrumentDetails] with the instrument's spread applied;
 * its kind tells whether it rose or fell against this state's value (None for the first price).
 */
fun PriceState.update(instrumentDetails: InstrumentDetails, isSell: Boolean): PriceState {
    val instrument = instrumentDetails.instrument
    val bidAsk = app.bidask.BidAskSymbol(instrument.name, instrument.bid, instrument.ask, 0)
        .applySpread(instrument.spread, instrument.digits)
    val price = if (isSell) bidAsk.bid else bidAsk.ask
    val kind = when {
        text.isEmpty() -> PriceState.Kind.None
        price > value -> PriceState.Kind.Positive
        price < value -> PriceState.Kind.Negative
        else -> kind
    }
    return PriceState(price.toAmountFormat(instrument.digits, false), price, kind)
}
