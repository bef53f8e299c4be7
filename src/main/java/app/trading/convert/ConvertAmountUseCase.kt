/*
 * Converts an amount between two currencies for an account. It fetches rate info, then asks the
 * bounds provider which currency is base and which is quote for the given order side, and returns
 * convert's result, which may be null.
 */
package app.trading.convert

import app.uikit.button.OrderSide
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import java.math.BigDecimal
import javax.inject.Inject
import app.conversion.ConversionBoundsProvider
import app.conversion.ConversionRateSource

class ConvertAmountUseCase @Inject constructor(
  private val rateProvider: ConversionRateSource,
  private val pairProvider: ConversionBoundsProvider,
) {
  suspend operator fun invoke(
    accountId: AccountId,
    fromCurrency: String,
    toCurrency: String,
    side: OrderSide,
    amount: BigDecimal,
  ): BigDecimal? {
    val currenciesInfo = rateProvider(accountId, fromCurrency, toCurrency)

    // The order of base and quote depends on side, not only on the argument order.
    val (baseCurrency, quoteCurrency) = pairProvider(accountId, fromCurrency, toCurrency, side)

    return currenciesInfo.convert(
      amount,
      baseCurrency,
      quoteCurrency,
    )
  }
}
