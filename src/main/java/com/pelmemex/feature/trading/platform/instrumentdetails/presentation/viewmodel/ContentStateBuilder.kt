/*
 * Builds the screen's content state in one pass. Each UI section is mapped from the captured
 * instrument data, then bundled with the instrument's volume limits and a computed spread into a
 * Content state. That state replaces the previous details state. Trading settings come from the
 * view model's current model when the builder is invoked, not when it is constructed.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import price.PriceState
import app.trading3.Account
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentDetailsState
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentDetailsUi
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.ViewState
import app.instrument.InstrumentDetails as InstrumentData
import app.util3.orZero
import com.pelmemex.feature.trading.core.domain.model.OrderType
import mapper.toAppBarUi
import mapper.toInstrumentInformationUi
import mapper.toTodayPriceUi
import mapper.toTradingHoursUi
import mapper.toVolumeUiMapper
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.update
import app.format.toAmountFormat
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import java.math.BigDecimal

/**
 * Constructs the content state for the "Instrument Details" screen.
 *
 * ## Responsibilities
 * - Assemble the final [InstrumentDetailsUi] model
 *   using instrument, symbol, account, and VM-provided data
 * - Extract and format:
 *   - app bar UI
 *   - price state
 *   - trading hours
 *   - volume settings
 *   - instrument metadata (spread, step volume, min/max volume, etc.)
 * - Set [InstrumentDetailsState.Content] as the instrument details state
 *
 * ## Data sources
 * - [instrument] — instrument metadata and limits
 * - [instrumentData] — core price data
 * - [account] / [viewModel] — user and application settings
 * - [bidAskSymbol] — low-level bid/ask values
 * - [digits] — number of displayed decimal places
 */
internal class ContentStateBuilder(
    private val instrument: Instrument,
    private val instrumentData: InstrumentData,
    private val account: Account,
    private val viewModel: InstrumentDetailsViewModel,
    private val bidAskSymbol: BidAskSymbol,
    private val digits: Int,
) : (ViewState) -> ViewState {
    override fun invoke(
        viewState: ViewState,
    ): ViewState {
        // The bid comes from the instrument, not the instrument data, and serves as both the shown
        // price and the base for the daily change.
        val bid = instrument.bid
        val appBarUi = instrumentData.toAppBarUi()
        val todayPriceUi = instrumentData.toTodayPriceUi(
            bid = bid,
            dayHigh = instrumentData.dayHigh,
            dayLow = instrumentData.dayLow,
            dayChangeInPoints = bid.subtract(instrumentData.previousDayClose.orZero().toBigDecimal()),
            dayChangeInPercents = instrument.changePercentage
        )
        val instrumentInformationUi = instrumentData.toInstrumentInformationUi(
            hasPoa = account.isDemo != true,
            tradeSizeInUnits = viewModel.currentModel.tradingSettings.isTradeSizeInUnits,
            currency = account.currency,
            resourceProvider = viewModel.resourceProvider
        )
        val tradingHoursUi = instrumentData.toTradingHoursUi()
        // Both price states start from the empty state: the sell one from the bid, the buy one
        // from the ask.
        val priceStartUi = PriceState.empty.update(instrumentData, false)
        val priceFullUi = PriceState.empty.update(instrumentData, true)
        val volumeUi = instrumentData.toVolumeUiMapper(
            tradingSettings = viewModel.currentModel.tradingSettings,
            resourceProvider = viewModel.resourceProvider
        )
        val instrumentDetailsUi = InstrumentDetailsUi(
            todayPriceUi = todayPriceUi,
            instrumentInformationUi = instrumentInformationUi,
            tradingHoursUi = tradingHoursUi,
            sellPriceState = priceFullUi,
            buyPriceState = priceStartUi,
            volumeState = volumeUi,
            isOneTapTrading = viewModel.currentModel.tradingSettings.isOneClickTradingEnabled,
            contractSize = instrument.contractSize,
            orderType = OrderType.Market,
            spread = bidAskSymbol.ask.subtract(bidAskSymbol.bid).toAmountFormat(digits = digits),
            volumeStep = instrument.stepVolume,
            minVolume = instrument.minVolume,
            maxVolume = instrument.maxVolume
        )
        // Only the details state is rebuilt from this builder's inputs, and none of the old
        // details state is reused; copy leaves the other view state fields unchanged.
        return viewState.copy(instrumentDetailsState = InstrumentDetailsState.Content(appBarUi = appBarUi, instrumentDetailsUi = instrumentDetailsUi))
    }
}
