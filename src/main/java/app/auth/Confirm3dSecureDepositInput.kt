/*
 * Immutable pair of identifiers linking a group transaction to a payment intent.
 */
package app.auth

data class Confirm3dSecureDepositInput(
  val groupTransactionId: String,
  val paymentIntentId: String,
)
