/*
 * Immutable value holder pairing a Double amount with a wallet id string.
 */
package app.graphql.types

public data class WithdrawalVariantsInput(
  val amount: Double,
  val walletId: String,
)
