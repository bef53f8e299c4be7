/*
 * Computes stop-loss/take-profit figures for a Buy or Sell order from one user-edited value, read
 * as a pip distance, a price level or a profit/loss amount depending on the SLTP type. Each branch
 * derives the two other representations: a price, a pip distance and an amount converted from the
 * instrument's quote asset into the account currency. Each branch also derives a minimum value
 * from the current bid/ask spread plus the instrument fee. Results are packed into
 * MutableProfitLossData, whose leftValue, rightValue and minValue carry different quantities per
 * branch.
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
 * Stateless apart from the injected converters and providers, so one instance can serve every SLTP
 * mode.
 */
class SltpProfitLossCalculator2 @Inject constructor(
    private val sizeConverter: ContractSizeConverter,
    private val accountConverter: ConvertAmountUseCase,
    private val feeProvider: InstrumentFeeProvider,
    private val rateProvider: ConversionRateSource,
    private val boundsProvider: ConversionBoundsProvider,
) {

    /**
     * quantity is combined with the contract size returned by sizeConverter for each trade-size
     * scaling; price is the reference price that pip offsets are applied to; a null bidAsk makes
     * bid and ask read as zero.
     */
    class CalcInput(
        val instrument: Instrument,
        val quantity: BigDecimal,
        val mutableValue: BigDecimal,
        val sltpType: SltpType,
        val orderSide: OrderSide,
        val price: BigDecimal,
        val bidAsk: BidAskSymbol?,
        val sizeInUnits: Boolean,
        val edgeAccId: AccountId,
        val accountCurrency: String,
    )

    /**
     * Dispatches on sltpType; the type is copied unchanged into the result.
     */
    suspend operator fun invoke(calcInput: CalcInput): MutableProfitLossData {
        return when (calcInput.sltpType) {
            SltpType.Distance -> calculateDistance(calcInput)
            SltpType.PriceLevel -> calculatePriceLevel(calcInput)
            SltpType.ProfitLossLevel -> calculateProfitLoss(calcInput)
        }
    }

    /**
     * Treats mutableValue as a distance in pips; leftValue is the money amount, rightValue the
     * resulting price, minValue the spread-based distance in pips.
     */
    private suspend fun calculateDistance(calcInput: CalcInput): MutableProfitLossData {
        val pip = calcInput.instrument.minPip
        val contractSizePerLot = sizeConverter(
            sizeInUnits = calcInput.sizeInUnits,
            contractSize = calcInput.instrument.contractSize,
            quantity = calcInput.quantity,
        )
        // With 20 pips, pip 0.0001, quantity 2 and contractSizePerLot 0.5, the amount is 20 ×
        // 0.0001 × 2 / 0.5 = 0.008 in the quote asset.
        val priceLevel =
            calcInput.mutableValue
                .multiply(pip)
                .multiply(calcInput.quantity)
                .let { it.safeDivide(contractSizePerLot) }
        val priceLevelInAccountCurrency = accountConverter(
            accountId = calcInput.edgeAccId,
            fromCurrency = calcInput.instrument.quoteAsset,
            toCurrency = calcInput.accountCurrency,
            side = calcInput.orderSide,
            amount = priceLevel
        )

        val bidAskSymbol = calcInput.bidAsk
        // Buy moves the price up by the distance and Sell moves it down: with price 1.1000 and 20
        // pips, Buy gives 1.1020 and Sell 1.0980.
        val price = when (calcInput.orderSide) {
            OrderSide.Buy -> calcInput.price.add(
                pip.multiply(calcInput.mutableValue)
            )

            OrderSide.Sell -> calcInput.price.subtract(
                pip.multiply(calcInput.mutableValue)
            )
            // Close is rejected; only Buy and Sell are computed.
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        val fee = feeProvider(calcInput.instrument)
        // With bid 1.1000, ask 1.1002, fee 0 and pip 0.0001, this is (1.1000 − 1.1002) / 0.0001 =
        // −2 pips.
        val distance = bidAskSymbol?.bid.orZero()
            .subtract(bidAskSymbol?.ask.orZero())
            .add(fee)
            .safeDivide(pip)
        return MutableProfitLossData(
            instrument = calcInput.instrument,
            mutableValue = calcInput.mutableValue,
            leftValue = priceLevelInAccountCurrency,
            currency = calcInput.accountCurrency,
            rightValue = price,
            type = calcInput.sltpType,
            minValue = distance,
            orderSide = calcInput.orderSide,
        )
    }

    /**
     * Treats mutableValue as a target price; rightValue is the pip distance, leftValue the money
     * amount, minValue a fee-adjusted bid or ask.
     */
    private suspend fun calculatePriceLevel(calcInput: CalcInput): MutableProfitLossData {
        val bidAskSymbol = calcInput.bidAsk
        val bid = bidAskSymbol?.bid.orZero()
        val ask = bidAskSymbol?.ask.orZero()
        // Buy measures from the ask and Sell from the bid, so a price beyond the quote in the
        // order's direction gives a positive distance.
        val distance2 = when (calcInput.orderSide) {
            OrderSide.Buy -> calcInput.mutableValue.subtract(ask)
            OrderSide.Sell -> bid.subtract(calcInput.mutableValue)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        // BigDecimal.divide with only a rounding mode keeps distance2's scale and rounds away from
        // zero, e.g. 0.005 / 0.003 gives 1.667, not 1.666.
        val distance = distance2.divide(
            calcInput.instrument.minPip,
            RoundingMode.UP
        )
        val contractSizePerLot = sizeConverter(
            sizeInUnits = calcInput.sizeInUnits,
            contractSize = calcInput.instrument.contractSize,
            quantity = calcInput.quantity,
        )
        val priceLevel = distance
            .multiply(calcInput.quantity)
            .multiply(calcInput.instrument.minPip)
            .safeDivide(contractSizePerLot)
        val priceLevelInAccountCurrency = accountConverter(
            accountId = calcInput.edgeAccId,
            fromCurrency = calcInput.instrument.quoteAsset,
            toCurrency = calcInput.accountCurrency,
            side = calcInput.orderSide,
            amount = priceLevel
        )

        val fee = feeProvider(calcInput.instrument)
        // Buy adds the fee to the bid and Sell subtracts it from the ask.
        val price = when (calcInput.orderSide) {
            OrderSide.Buy -> bid.add(fee)
            OrderSide.Sell -> ask.subtract(fee)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        return MutableProfitLossData(
            instrument = calcInput.instrument,
            mutableValue = calcInput.mutableValue,
            leftValue = priceLevelInAccountCurrency,
            currency = calcInput.accountCurrency,
            rightValue = distance,
            type = calcInput.sltpType,
            minValue = price,
            orderSide = calcInput.orderSide,
        )
    }

    /**
     * Treats mutableValue as an amount in the account currency; leftValue is the resulting price,
     * rightValue the pip distance, minValue the spread-based amount in the account currency.
     */
    private suspend fun calculateProfitLoss(calcInput: CalcInput): MutableProfitLossData {
        val conversionRate = rateProvider(
            edgeAccId = calcInput.edgeAccId,
            sourceCurrency = calcInput.instrument.quoteAsset,
            targetCurrency = calcInput.accountCurrency,
        )
        val (firstBound, secondBound) = boundsProvider(
            edgeAccId = calcInput.edgeAccId,
            sourceCurrency = calcInput.instrument.quoteAsset,
            targetCurrency = calcInput.accountCurrency,
            side = calcInput.orderSide
        )
        // Turns the account-currency amount back into the quote asset using the rate and the
        // side-specific bounds; a null result becomes zero.
        val profitLossInInstrumentQuoteAsset =
            conversionRate.deconvertDecimal(calcInput.mutableValue, firstBound, secondBound).orZero()
        val pip = calcInput.instrument.minPip
        val contractSizePerLot = sizeConverter(
            sizeInUnits = calcInput.sizeInUnits,
            contractSize = calcInput.instrument.contractSize,
            quantity = calcInput.quantity,
        )
        // A zero quantity skips the pip and price derivation and leaves both null, since the
        // distance divides by quantity / contractSizePerLot.
        val (distance, priceLevel) = if (calcInput.quantity.stripTrailingZeros().isNotZero) {
            // Both divisions round away from zero, each keeping its dividend's scale; the lot
            // ratio itself uses DECIMAL128 so that a non-terminating quotient does not throw.
            val distanceInPips = profitLossInInstrumentQuoteAsset.divide(pip, RoundingMode.UP).divide(
                calcInput.quantity.divide(contractSizePerLot, MathContext.DECIMAL128),
                RoundingMode.UP
            )
            val priceValue = when (calcInput.orderSide) {
                OrderSide.Buy -> calcInput.price.add(pip.multiply(distanceInPips))
                OrderSide.Sell -> calcInput.price.subtract(pip.multiply(distanceInPips))
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }

            distanceInPips to priceValue
        } else null to null

        val bidAskSymbol = calcInput.bidAsk
        // Same spread-plus-fee term as the other branches, scaled by quantity over contract size
        // like the amount in calculateDistance, then converted, with a null conversion turned into
        // zero.
        val profitLossLevel = bidAskSymbol?.bid.orZero()
            .subtract(bidAskSymbol?.ask.orZero())
            .add(feeProvider(calcInput.instrument))
            .multiply(calcInput.quantity)
            .safeDivide(contractSizePerLot)
        val profitLossLevelInAccountCurrency = accountConverter(
            accountId = calcInput.edgeAccId,
            fromCurrency = calcInput.instrument.quoteAsset,
            toCurrency = calcInput.accountCurrency,
            side = calcInput.orderSide,
            amount = profitLossLevel
        ).orZero()
        return MutableProfitLossData(
            instrument = calcInput.instrument,
            mutableValue = calcInput.mutableValue,
            leftValue = priceLevel,
            currency = calcInput.accountCurrency,
            rightValue = distance,
            type = calcInput.sltpType,
            minValue = profitLossLevelInAccountCurrency,
            orderSide = calcInput.orderSide,
        )
    }
}
