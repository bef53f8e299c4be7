/*
 * Describes a transfer as an amount moved from one account to another.
 */
package app.auth

public data class PaymentsTransferInput(
  public val amount: Double,
  public val from: PaymentTransferAccountInput,
  public val to: PaymentTransferAccountInput,
)
