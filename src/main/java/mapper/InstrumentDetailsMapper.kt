package mapper

import app.bidask.Instrument
import app.bidask.Price
import app.bidask.Symbol
import app.instrument.InstrumentDetails

/**
 * Builds the details of one instrument from its symbol description and its current price. The
 * symbol carries no icons, favourite flag, default volume or spread: the icons are empty, the
 * instrument is not a favourite, the default volume is the minimum volume and the spread is unset.
 */
object InstrumentDetailsMapper {

    fun toInstrumentDetails(instrument: Symbol, priceAmount: Price): InstrumentDetails =
        InstrumentDetails(
            instrument = Instrument(
                id = instrument.id,
                name = instrument.name,
                iconUrls = emptyList(),
                description = instrument.description.orEmpty(),
                ask = priceAmount.bidAskSymbol.ask,
                bid = priceAmount.bidAskSymbol.bid,
                minVolume = instrument.minVolume,
                maxVolume = instrument.maxVolume,
                defaultVolume = instrument.minVolume,
                stepVolume = instrument.stepVolume,
                contractSize = instrument.contractSize,
                digits = instrument.digits,
                pipPosition = instrument.pipPosition,
                spread = null,
                quoteAsset = instrument.quoteAsset,
                unitOfMeasure = instrument.unitOfMeasure,
                changePercentage = priceAmount.changePercentage,
                isEnabled = instrument.isEnabled,
                isFavorite = false,
                dayOpen = priceAmount.dayOpen,
                stopsLevel = instrument.stopsLevel,
                executionMode = instrument.executionMode,
                stopsLevelUnit = instrument.stopsLevelUnit,
            ),
            maxTotalStake = instrument.maxTotalStake,
            swapLong = instrument.swapLong,
            swapShort = instrument.swapShort,
            weekdayOf3DaysSwap = instrument.weekdayOf3DaysSwap,
            leverageTierList = instrument.leverageTierList,
            marketScheduleList = instrument.marketScheduleList,
            dayHigh = priceAmount.dayHigh,
            dayLow = priceAmount.dayLow,
            // The change is the bid's move since the previous day's close.
            previousDayClose = priceAmount.bidAskSymbol.bid.subtract(priceAmount.change).toDouble(),
        )
}
