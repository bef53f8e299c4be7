/*
 * Input naming a wallet, provider and Double amount for a payout; all three are required.
 */
package app.payments.graphql

data class WithdrawalPayoutDetailsInput(
  val amount: Double,
  val provider: String,
  val walletId: String
)
