/*
 * Identifies one side of a transfer by account id and account kind.
 */
package app.auth

public data class PaymentTransferAccountInput(
  public val accountId: String,
  public val accountType: PaymentsTransferAccountTypeEnum,
)
