package app.auth

import com.apollographql.apollo3.api.Optional

/**
 * Only amount and walletId are plain values, but no field has a default, so all must be passed.
 */
data class WithdrawalRequestInput(
  val amount: Double,
  val errorUrl: Optional<*>,
  val payoutDetails: Optional<*>,
  val processingUrl: Optional<*>,
  val refundDetailsList: Optional<*>,
  val successUrl: Optional<*>,
  val transferDetails: Optional<*>,
  val walletId: String,
)
