/*
 * Withdrawal request input: amount and walletId are required, while the URLs and the payout,
 * refund and transfer details are Optionals with no defaults, so callers must pass each one.
 */
package app.auth

import com.apollographql.apollo3.api.Optional

data class WithdrawalRequestInput(
  val amount: Double,
  val errorUrl: Optional<String?>,
  val payoutDetails: Optional<WithdrawalRequestPayoutDetails?>,
  val processingUrl: Optional<String?>,
  val refundDetailsList: Optional<List<WithdrawalRequestPayoutDetails?>?>,
  val successUrl: Optional<String?>,
  val transferDetails: Optional<WithdrawalRequestTransferDetails?>,
  val walletId: String,
)
