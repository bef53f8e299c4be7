/*
 * Transfer details for a withdrawal; all three fields are required and non-optional.
 */
package app.auth

data class WithdrawalRequestTransferDetails(
  val transferEntityId: String,
  val transferEntityType: WithdrawalRequestTransferEntityType,
  val type: WithdrawalVariantsTransferType,
)
