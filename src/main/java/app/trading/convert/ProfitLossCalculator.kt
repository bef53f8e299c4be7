/*
 * Turns the single stop-loss or take-profit value a user edits, held in OrderParams.mutableValue,
 * into a MutableProfitLossData, choosing the conversion by sltpType. Each path reads the
 * instrument's minPip and its fee from InstrumentFeeProvider, and converts the order size through
 * ContractSizeConverter. Each path also asks ConvertAmountUseCase for an amount between the quote
 * asset and the account currency. The profit/loss path also uses ConversionRateSource and
 * ConversionBoundsProvider to turn an account-currency amount back into a quote-asset amount. Buy
 * and Sell mirror each other in sign, and Close is rejected by throwing
 * NoWhenBranchMatchedException.
 */
package app.trading.convert

import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.client.InstrumentFeeProvider
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.util3.orZero
import app.util3.safeDivide
import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import app.conversion.ContractSizeConverter
import app.conversion.ConversionBoundsProvider
import app.conversion.ConversionRateSource

class ProfitLossCalculator @Inject constructor(
    private val unitConverter: ContractSizeConverter,
    private val rateProvider: ConvertAmountUseCase,
    private val commissionCalculator: InstrumentFeeProvider,
    private val quoteConverter: ConversionRateSource,
    private val pairRateProvider: ConversionBoundsProvider
) {
    /**
     * The when is an expression with no else branch, so adding a value to SltpType stops this from
     * compiling until that value gets a branch.
     */
    suspend operator fun invoke(params: OrderParams): MutableProfitLossData {
        return when (params.sltpType) {
            SltpType.Distance -> calculateDistance(params)
            SltpType.PriceLevel -> calculatePriceLevel(params)
            SltpType.ProfitLossLevel -> calculateProfitLossLevel(params)
        }
    }

    /**
     * In this mode mutableValue is used as a pip count: it is multiplied by minPip and then moved
     * off the order price.
     */
    private suspend fun calculateDistance(params: OrderParams): MutableProfitLossData {
        val commission = commissionCalculator(params.instrument)
        val minPip = params.instrument.minPip

        val distance = when (params.orderSide) {
            // Example Buy: price 1.1010, bid 1.1000, commission 0.0002, minPip 0.0001 gives
            // (0.0010 + 0.0002) / 0.0001 = 12 pips.
            OrderSide.Buy -> ((params.price - params.bidAsk.bid) + commission).safeDivide(minPip)
            OrderSide.Sell -> ((params.bidAsk.ask - params.price) + commission).safeDivide(minPip)
            // Callers must pass Buy or Sell only; Close fails here before any rate is requested.
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        val sizeInUnits = unitConverter(params.sizeInUnits, params.instrument.contractSize, params.quantity)

        // The value is scaled by quantity and divided by the converted size, and that result is
        // what gets passed to the rate lookup.
        val quantityInUnits = (params.mutableValue * minPip * params.quantity).safeDivide(sizeInUnits)

        val rate = rateProvider(
            params.edgeAccId, params.instrument.quoteAsset, params.accountCurrency,
            params.orderSide, quantityInUnits
        )

        val priceLevel = when (params.orderSide) {
            // Example: price 1.1000, minPip 0.0001, mutableValue 50 gives 1.0950 for Buy and
            // 1.1050 for Sell.
            OrderSide.Buy -> params.price - minPip * params.mutableValue
            OrderSide.Sell -> params.price + minPip * params.mutableValue
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        // The three calculations put different values in the third, fifth and seventh constructor
        // positions, so any change to MutableProfitLossData's parameter order must be checked
        // against all three calls.
        return MutableProfitLossData(
            params.instrument,
            params.mutableValue,
            rate,
            params.accountCurrency,
            priceLevel,
            params.sltpType,
            distance,
            params.orderSide
        )
    }

    /**
     * In this mode mutableValue is used as a target price, and the pip distance is taken from its
     * gap to the order price.
     */
    private suspend fun calculatePriceLevel(params: OrderParams): MutableProfitLossData {
        val minPip = params.instrument.minPip

        val difference = when (params.orderSide) {
            OrderSide.Buy -> params.price - params.mutableValue
            OrderSide.Sell -> params.mutableValue - params.price
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        // RoundingMode.UP rounds away from zero, so a partial pip is never dropped toward zero.
        val distance = difference.safeDivide(minPip, roundingMode = RoundingMode.UP)
        val commission = commissionCalculator(params.instrument)

        val priceLevel = when (params.orderSide) {
            // This level comes from the current bid or ask shifted by the fee, not from
            // mutableValue.
            OrderSide.Buy -> params.bidAsk.bid - commission
            OrderSide.Sell -> params.bidAsk.ask + commission
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        val sizeInUnits = unitConverter(params.sizeInUnits, params.instrument.contractSize, params.quantity)

        // Uses the rounded distance rather than the raw price gap, so the rate lookup matches the
        // whole pips reported.
        val quantityInUnits = (distance * minPip * params.quantity).safeDivide(sizeInUnits)

        val rate = rateProvider(
            params.edgeAccId, params.instrument.quoteAsset, params.accountCurrency,
            params.orderSide, quantityInUnits
        )

        return MutableProfitLossData(
            params.instrument, params.mutableValue, rate,
            params.accountCurrency, distance,
            params.sltpType, priceLevel, params.orderSide
        )
    }

    /**
     * In this mode mutableValue is an amount in the account currency; it is converted back and
     * expressed as pips from the order price.
     */
    private suspend fun calculateProfitLossLevel(params: OrderParams): MutableProfitLossData {
        val commission = commissionCalculator(params.instrument)

        val sizeInUnits = unitConverter(params.sizeInUnits, params.instrument.contractSize, params.quantity)

        val difference = when (params.orderSide) {
            OrderSide.Buy -> params.bidAsk.bid - params.price - commission
            OrderSide.Sell -> params.price - params.bidAsk.ask - commission
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        // The sign is flipped, so a Buy priced above the bid gives a positive amount.
        val quantityInUnits: BigDecimal = (difference * BigDecimal(-1) * params.quantity).safeDivide(sizeInUnits)

        val quoteInfo = quoteConverter(
            params.edgeAccId,
            params.instrument.quoteAsset,
            params.accountCurrency
        )

        val pairRate = pairRateProvider(
            params.edgeAccId, params.instrument.quoteAsset, params.accountCurrency,
            params.orderSide
        )

        // A missing rate becomes zero here, while the other two modes pass the provider's result
        // through unchanged.
        val rate = rateProvider(
            params.edgeAccId, params.instrument.quoteAsset, params.accountCurrency,
            params.orderSide, quantityInUnits
        ).orZero()

        // Requested profit/loss converted back from the account currency
        val convertedValue = quoteInfo.deconvertDecimal(
            params.mutableValue,
            pairRate.first,
            pairRate.second
        ).orZero()

        val minPip = params.instrument.minPip

        // Example: convertedValue 5, sizeInUnits 1, minPip 0.01, quantity 10 gives 5 / 0.1 = 50
        // pips; with price 100, a Buy level is 100 - 0.5 = 99.5.
        val profitLossPips = (convertedValue * sizeInUnits).safeDivide(
            minPip * params.quantity,
            roundingMode = RoundingMode.UP
        )

        val priceLevel = when (params.orderSide) {
            OrderSide.Buy -> params.price - minPip * profitLossPips
            OrderSide.Sell -> params.price + minPip * profitLossPips
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        return MutableProfitLossData(
            params.instrument, params.mutableValue, priceLevel,
            params.accountCurrency, profitLossPips,
            params.sltpType, rate,
            params.orderSide
        )
    }

    /**
     * mutableValue's meaning depends on sltpType, and sizeInUnits is only a flag handed to
     * ContractSizeConverter.
     */
    class OrderParams(
        val instrument: Instrument,
        val quantity: BigDecimal,
        val mutableValue: BigDecimal,
        val sltpType: SltpType,
        val orderSide: OrderSide,
        val price: BigDecimal,
        val bidAsk: BidAskSymbol,
        val sizeInUnits: Boolean,
        val edgeAccId: AccountId,
        val accountCurrency: String
    )
}
