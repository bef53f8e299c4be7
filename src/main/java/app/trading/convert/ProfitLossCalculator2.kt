/*
 * Computes the linked values for an order's protective level from one entered value, whose meaning
 * is set by SltpType: a pip distance, a target price, or a profit/loss amount in the account
 * currency. invoke dispatches on that type to one of three private suspend functions. Each reads
 * minPip, queries the injected providers, converts a quote-asset amount to the account currency
 * through ConvertAmountUseCase, and packs the results into MutableProfitLossData. The three modes
 * fill the leftValue, minValue and rightValue slots differently, so readers must interpret the
 * slots per type.
 */
package app.trading.convert

import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.client.InstrumentFeeProvider
import app.conversion.ContractSizeConverter
import app.conversion.ConversionBoundsProvider
import app.conversion.ConversionRateSource
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.util3.orZero
import app.util3.safeDivide
import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class ProfitLossCalculator2 @Inject constructor(
    private val unitConverter: ContractSizeConverter,
    private val accountConverter: ConvertAmountUseCase,
    private val pipValueProvider: InstrumentFeeProvider,
    private val rateProvider: ConversionRateSource,
    private val spreadProvider: ConversionBoundsProvider,
) {

    /**
     * Input for one calculation. The unit of mutableValue depends on sltpType. sizeInUnits,
     * contractSize and quantity go to ContractSizeConverter, and edgeAccId and accountCurrency
     * select the currency conversion.
     */
    class TradeOrder(
        val instrument: Instrument,
        val quantity: BigDecimal,
        val mutableValue: BigDecimal,
        val sltpType: SltpType,
        val orderSide: OrderSide,
        val price: BigDecimal,
        val bidAsk: BidAskSymbol,
        val sizeInUnits: Boolean,
        val edgeAccId: AccountId,
        val accountCurrency: String,
    )

    // mutableValue is a distance in pips
    private suspend fun calculateDistanceSltp(trade: TradeOrder): MutableProfitLossData {
        val minPip = trade.instrument.minPip
        val pipValue = pipValueProvider.invoke(trade.instrument)

        /**
         * For Buy this is bid minus entry price, and for Sell it is entry price minus ask. The
         * pipValueProvider value is added, and the sum is expressed in minPip steps. The result is
         * stored in minValue.
         */
        val distance = when(trade.orderSide) {
            OrderSide.Buy -> ((trade.bidAsk.bid - trade.price) + pipValue).safeDivide(minPip)
            OrderSide.Sell -> ((trade.price - trade.bidAsk.ask) + pipValue).safeDivide(minPip)
            // Close has no direction, so each side switch in this class throws
            // NoWhenBranchMatchedException for it.
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        val sizeValue = unitConverter.invoke(trade.sizeInUnits, trade.instrument.contractSize, trade.quantity)
        /**
         * Gives the quote-asset amount for mutableValue pips: mutableValue × minPip × quantity,
         * divided by the converted size, before account conversion.
         */
        val orderSizeValue = (trade.mutableValue * minPip * trade.quantity).safeDivide(sizeValue)

        val conversionResult = accountConverter.invoke(
            accountId = trade.edgeAccId,
            fromCurrency = trade.instrument.quoteAsset,
            toCurrency = trade.accountCurrency,
            side = trade.orderSide,
            amount = orderSizeValue,
        )

        /**
         * Example: a Buy at 1.1000 with minPip 0.0001 and mutableValue 20 gives 1.1000 + 0.0020 =
         * 1.1020. A Sell gives 1.0980.
         */
        val priceLevel = when (trade.orderSide) {
            OrderSide.Buy -> trade.price + minPip * trade.mutableValue
            OrderSide.Sell -> trade.price - minPip * trade.mutableValue
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        return MutableProfitLossData(
            instrument = trade.instrument,
            currency = trade.accountCurrency,
            orderSide = trade.orderSide,
            mutableValue = trade.mutableValue,
            type = trade.sltpType,
            leftValue = conversionResult,

            minValue = distance,
            rightValue    = priceLevel,
        )
    }

    // mutableValue is a target price level
    private suspend fun calculatePriceLevelSltp(trade: TradeOrder): MutableProfitLossData {
        val minPip = trade.instrument.minPip
        // Positive when the target lies on the order's favourable side. Example: a Buy at 1.1000
        // with target 1.1050 gives 0.0050, which is 50 pips at minPip 0.0001.
        val levelDelta = when (trade.orderSide) {
            OrderSide.Buy -> trade.mutableValue - trade.price
            OrderSide.Sell -> trade.price - trade.mutableValue
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        // RoundingMode.UP is passed to safeDivide so that a partial pip counts as a further step.
        val pipDistance = levelDelta.safeDivide(
            minPip,
            roundingMode = RoundingMode.UP
        )

        val pipValue = pipValueProvider.invoke(trade.instrument)

        // In this mode the level comes from the live quote shifted by the pipValueProvider value,
        // not from the target. It goes in minValue, while pipDistance goes in rightValue.
        val priceLevel = when (trade.orderSide) {
            OrderSide.Buy -> trade.bidAsk.bid + pipValue
            OrderSide.Sell -> trade.bidAsk.ask - pipValue
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        val sizeValue = unitConverter.invoke(trade.sizeInUnits, trade.instrument.contractSize, trade.quantity)
        val orderSizeValue = (pipDistance * minPip * trade.quantity).safeDivide(sizeValue)

        val conversionResult = accountConverter.invoke(
            accountId = trade.edgeAccId,
            fromCurrency = trade.instrument.quoteAsset,
            toCurrency = trade.accountCurrency,
            side = trade.orderSide,
            amount = orderSizeValue,
        )

        return MutableProfitLossData(
            instrument = trade.instrument,
            currency = trade.accountCurrency,
            orderSide = trade.orderSide,
            mutableValue = trade.mutableValue,
            type = trade.sltpType,
            rightValue = pipDistance,
            minValue = priceLevel,
            leftValue = conversionResult,
        )
    }

    // mutableValue is a profit/loss amount in the account currency
    private suspend fun calculateProfitLossLevelSltp(trade: TradeOrder): MutableProfitLossData {
        val pipValue = pipValueProvider.invoke(trade.instrument)
        val notional = unitConverter.invoke(trade.sizeInUnits, trade.instrument.contractSize, trade.quantity)
        val rawCost = when (trade.orderSide) {
            OrderSide.Buy  -> (trade.bidAsk.bid - trade.price) + pipValue
            OrderSide.Sell -> (trade.price - trade.bidAsk.ask) + pipValue
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        // Uses the same quote reference as the distance mode, scaled by quantity over the
        // converted size. It is then converted to the account currency for the current amount.
        val rateAmount = (rawCost * trade.quantity).safeDivide(notional)

        // Both lookups serve the reverse direction. deconvertDecimal turns the entered
        // account-currency amount back into the quote asset, using spreads.first as price and
        // spreads.second as priceUsd.
        val conversionInfo = rateProvider.invoke(trade.edgeAccId, trade.instrument.quoteAsset, trade.accountCurrency)
        val spreads = spreadProvider.invoke(trade.edgeAccId, trade.instrument.quoteAsset, trade.accountCurrency, trade.orderSide)

        val converted = accountConverter.invoke(
            accountId = trade.edgeAccId,
            fromCurrency = trade.instrument.quoteAsset,
            toCurrency = trade.accountCurrency,
            side = trade.orderSide,
            amount = rateAmount,
        )

        val conversionResult = converted.orZero()
        val deconverted = conversionInfo.deconvertDecimal(
            value = trade.mutableValue,
            price = spreads.first,
            priceUsd = spreads.second,
        ).orZero()

        val minPip = trade.instrument.minPip
        // Inverts amount = pips × minPip × quantity / notional, rounding up. Example: deconverted
        // 5, notional 1, quantity 1000 and minPip 0.0001 give 5 / 0.1 = 50 pips.
        val pipDistance = (deconverted * notional).safeDivide(
            minPip * trade.quantity,
            roundingMode = RoundingMode.UP,
        )

        val priceLevel = when (trade.orderSide) {
            OrderSide.Buy -> trade.price + minPip * pipDistance
            OrderSide.Sell -> trade.price - minPip * pipDistance
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        // In this mode the price level goes in leftValue and the converted current amount in
        // minValue.
        return MutableProfitLossData(
            instrument = trade.instrument,
            orderSide = trade.orderSide,
            mutableValue = trade.mutableValue,
            type = trade.sltpType,
            rightValue = pipDistance,
            currency = trade.accountCurrency,
            minValue = conversionResult,
            leftValue = priceLevel,
        )
    }

    /**
     * The when has no else branch, so a new SltpType value will not compile until it gets a branch
     * here.
     */
    suspend operator fun invoke(
        trade: TradeOrder,
    ): MutableProfitLossData = when(trade.sltpType) {
        SltpType.Distance        -> calculateDistanceSltp(trade)
        SltpType.PriceLevel      -> calculatePriceLevelSltp(trade)
        SltpType.ProfitLossLevel -> calculateProfitLossLevelSltp(trade)
    }
}
