package app.trading.convert

import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.client.InstrumentFeeProvider
import app.conversion.ContractSizeConverter
import app.conversion.ConversionBoundsProvider
import app.conversion.ConversionRateSource
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.util3.isNotZero
import app.util3.orZero
import app.util3.safeDivide
import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Turns one stop-loss or take-profit input into a MutableProfitLossData by dispatching on
 * sltpType. Each mode reads mutableValue as a different quantity, so the leftValue, rightValue and
 * minValue slots carry different meanings per mode.
 */
internal class SltpProfitLossCalculator @Inject constructor(
    private val sizeConverter: ContractSizeConverter,
    private val rateConverter: ConvertAmountUseCase,
    private val instrumentCostProvider: InstrumentFeeProvider,
    private val rateProvider: ConversionRateSource,
    private val pipValueProvider: ConversionBoundsProvider,
) {

    /**
     * @param sizeInUnits A boolean indicating whether the size is specified in units.
     */
    internal class CalculationRequest(
        val instrument: Instrument,
        val quantity: BigDecimal,
        val mutableValue: BigDecimal,
        val sltpType: SltpType,
        val orderSide: OrderSide,
        val price: BigDecimal,
        val bidAsk: BidAskSymbol?,
        val sizeInUnits: Boolean,
        val edgeAccId: AccountId,
        val accountCurrency: String
    )

    /**
     * Here mutableValue is a distance in minPip steps. From it the code derives the money amount
     * in account currency and the resulting price level, and it reports the spread plus cost as
     * the minimum distance.
     */
    private suspend fun calculateDistance(request: CalculationRequest): MutableProfitLossData {
        val minPip = request.instrument.minPip
        val unitSize = sizeConverter(request.sizeInUnits, request.instrument.contractSize, request.quantity)
        // Convert
        val value = request.mutableValue.multiply(minPip).multiply(request.quantity).safeDivide(unitSize)
        val convertedAmount = rateConverter(
            accountId = request.edgeAccId,
            fromCurrency = request.instrument.quoteAsset,
            toCurrency = request.accountCurrency,
            side = request.orderSide,
            amount = value
        )

        // Price level
        val levelPrice = when (request.orderSide) {
            // A Buy places the level below the reference price and a Sell places it above. With
            // price 1.1000, minPip 0.0001 and mutableValue 20, this gives 1.0980 for Buy and
            // 1.1020 for Sell.
            OrderSide.Buy -> request.price.subtract(minPip.multiply(request.mutableValue))
            OrderSide.Sell -> request.price.add(minPip.multiply(request.mutableValue))
            // Close has no level, so callers must pass only Buy or Sell or this throws.
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        // Distance
        val bid = request.bidAsk?.bid.orZero()
        val ask = request.bidAsk?.ask.orZero()
        val instrumentCost = instrumentCostProvider(request.instrument)
        /**
         * Minimum distance in pips is (ask − bid + cost) / minPip. With ask 1.1002, bid 1.1000,
         * cost 0.0001 and minPip 0.0001, this gives 3, which is stored in minValue.
         */
        val distance = (ask - bid + instrumentCost).safeDivide(minPip)

        return MutableProfitLossData(
            instrument = request.instrument,
            mutableValue = request.mutableValue,
            leftValue = convertedAmount,
            currency =  request.accountCurrency,
            rightValue = levelPrice,
            type = request.sltpType,
            minValue = distance,
            orderSide = request.orderSide
        )
    }

    /**
     * Here mutableValue is a price. The distance in pips is measured from the current quote and
     * rounded up, then turned into an amount. The boundary price that the level must respect is
     * reported in minValue.
     */
    private suspend fun calculatePriceLevel(request: CalculationRequest): MutableProfitLossData {
        val minPip = request.instrument.minPip
        val unitSize = sizeConverter(request.sizeInUnits, request.instrument.contractSize, request.quantity)

        // Distance
        val bid = request.bidAsk?.bid.orZero()
        val ask = request.bidAsk?.ask.orZero()
        // A Buy measures from ask down to the entered price, and a Sell measures from bid up to
        // it. With ask 1.1000, price 1.0980 and minPip 0.0001, this gives 20, with partial pips
        // rounded up.
        val distance = when (request.orderSide) {
            OrderSide.Buy -> ask.subtract(request.mutableValue)
            OrderSide.Sell -> request.mutableValue.subtract(bid)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }.safeDivide(minPip, roundingMode = RoundingMode.UP)

        // Convert
        val value = distance.multiply(minPip).multiply(request.quantity).safeDivide(unitSize)
        val convertedAmount = rateConverter(
            accountId = request.edgeAccId,
            fromCurrency = request.instrument.quoteAsset,
            toCurrency = request.accountCurrency,
            side = request.orderSide,
            amount = value
        )
        val instrumentCost = instrumentCostProvider(request.instrument)
        // The boundary is bid − cost for Buy and ask + cost for Sell, and it goes into minValue.
        val levelPrice = when (request.orderSide) {
            OrderSide.Buy -> bid.subtract(instrumentCost)
            OrderSide.Sell -> ask.add(instrumentCost)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        return MutableProfitLossData(
            instrument = request.instrument,
            mutableValue = request.mutableValue,
            leftValue = convertedAmount,
            currency = request.accountCurrency,
            rightValue = distance,
            type = request.sltpType,
            minValue = levelPrice,
            orderSide = request.orderSide
        )
    }

    /**
     * Exhaustive over SltpType, so adding a type forces a new branch here.
     */
    suspend operator fun invoke(request: CalculationRequest) = when (request.sltpType) {
        SltpType.Distance -> calculateDistance(request)
        SltpType.PriceLevel -> calculatePriceLevel(request)
        SltpType.ProfitLossLevel -> calculateProfitLossLevel(request)
    }

    /**
     * Here mutableValue is an amount in account currency. The code deconverts it to the quote
     * asset and derives the distance and price level from it. The spread-plus-cost amount is
     * reported as minValue.
     */
    private suspend fun calculateProfitLossLevel(request: CalculationRequest): MutableProfitLossData {
        val bid = request.bidAsk?.bid.orZero()
        val ask = request.bidAsk?.ask.orZero()
        val instrumentCost = instrumentCostProvider(request.instrument)

        // Convert
        val unitSize = sizeConverter(request.sizeInUnits, request.instrument.contractSize, request.quantity)
        // Computes (ask − bid + cost) × quantity / unitSize, which is the cost of the spread in
        // the quote asset.
        val value = bid.subtract(ask)
            .subtract(instrumentCost)
            .negate()
            .multiply(request.quantity)
            .safeDivide(unitSize)
        val convertedAmount = rateConverter(
            accountId = request.edgeAccId,
            fromCurrency = request.instrument.quoteAsset,
            toCurrency = request.accountCurrency,
            side = request.orderSide,
            amount = value
        ).orZero()

        val currencyInfo = rateProvider(
            edgeAccId = request.edgeAccId,
            sourceCurrency = request.instrument.quoteAsset,
            targetCurrency = request.accountCurrency
        )
        val pipCost = pipValueProvider(
            edgeAccId = request.edgeAccId,
            sourceCurrency = request.instrument.quoteAsset,
            targetCurrency = request.accountCurrency,
            side = request.orderSide
        )
        // Converts the entered account-currency amount back to the quote asset using the rate info
        // and the pair returned by pipValueProvider. A null result becomes zero.
        val deconvertedValue = currencyInfo.deconvertDecimal(request.mutableValue, pipCost.first, pipCost.second).orZero()

        // Distance
        var distance: BigDecimal? = null

        // Price level
        var levelPrice: BigDecimal? = null
        val minPip = request.instrument.minPip
        // A zero quantity would divide by zero below. In that case distance and levelPrice stay
        // null in the result.
        if (
            request.quantity
                .stripTrailingZeros()
                .isNotZero
        ) {
            // Distance = deconvertedValue / minPip / (quantity / unitSize), with each division
            // rounding up. This divide overload keeps the dividend's scale, so the result has the
            // scale of deconvertedValue.
            distance = deconvertedValue
                .divide(minPip, RoundingMode.UP)
                .divide(
                    request.quantity.divide(unitSize, MathContext.DECIMAL128),
                    RoundingMode.UP
                )
            levelPrice = when (request.orderSide) {
                OrderSide.Buy -> request.price.subtract(minPip.multiply(distance))
                OrderSide.Sell -> request.price.add(minPip.multiply(distance))
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        }

        // In this mode leftValue holds the price level, rightValue holds the distance and minValue
        // holds the spread-cost amount.
        return MutableProfitLossData(
            instrument = request.instrument,
            mutableValue = request.mutableValue,
            leftValue = levelPrice,
            currency = request.accountCurrency,
            rightValue = distance,
            type = request.sltpType,
            minValue = convertedAmount,
            orderSide = request.orderSide
        )
    }

}
