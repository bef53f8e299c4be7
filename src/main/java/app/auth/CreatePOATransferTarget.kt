/*
 * Identifies a transfer end by account id and its account-type enum value.
 */
package app.auth

data class CreatePOATransferTarget(
  val accountId: String,
  val accountType: PoaTransferAccountType,
)
