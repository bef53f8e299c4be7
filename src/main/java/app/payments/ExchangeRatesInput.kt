/*
 * Holds the source and target currency strings for an exchange-rate request.
 */
package app.payments

data class ExchangeRatesInput(
  val fromCurrency: String,
  val toCurrency: String
)
