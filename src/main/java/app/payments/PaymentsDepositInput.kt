/*
 * Groups a deposit request's values; Optional fields can be left absent, which is distinct from
 * sending them as null.
 */
package app.payments

import app.result.MapHolder
import com.apollographql.apollo3.api.Optional

data class PaymentsDepositInput(
  val amount: Double,
  val currency: String,
  val errorUrl: String,
  val fields: Optional<MapHolder?>,
  val paymentProvider: String,
  val processingUrl: Optional<String?>,
  val successUrl: String,
  val tradingAccountId: Optional<String?>,
  val walletId: String
)
