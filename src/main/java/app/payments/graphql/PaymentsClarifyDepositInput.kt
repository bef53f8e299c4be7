/*
 * Input for clarifying a deposit; fields and processingUrl are Optional, so each can be left out
 * rather than sent as null.
 */
package app.payments.graphql

import app.result.MapHolder
import com.apollographql.apollo3.api.Optional

data class PaymentsClarifyDepositInput(
  val errorUrl: String,
  val fields: Optional<MapHolder?>,
  val groupTransactionId: String,
  val processingUrl: Optional<String?>,
  val successUrl: String,
  val walletId: String
)
