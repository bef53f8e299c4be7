package app.conversion

import app.bidask.BidAskSymbol
import app.uikit.button.OrderSide
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The prices of the pairs that ConversionRateSource picks for sourceCurrency -> targetCurrency, as
 * CurrenciesInfo.convert takes them (price, priceUsd): the bid for a buy, the ask for a sell.
 */
class ConversionBoundsProvider @Inject constructor(
    private val rateSource: ConversionRateSource
) {
    suspend operator fun invoke(
        edgeAccId: AccountId,
        sourceCurrency: String,
        targetCurrency: String,
        side: OrderSide
    ): Pair<BigDecimal?, BigDecimal?> {
        val info = rateSource(edgeAccId, sourceCurrency, targetCurrency)
        return info.currencyInfo?.bidAskSymbol?.price(side) to info.currencyInfoUsd?.bidAskSymbol?.price(side)
    }

    private fun BidAskSymbol.price(side: OrderSide): BigDecimal = if (side == OrderSide.Sell) ask else bid
}
