/*
 * Payout details for a withdrawal: only provider is required, and every Optional defaults to
 * Absent, so unset fields are left out of the input.
 */
package app.auth

import com.apollographql.apollo3.api.Optional

data class WithdrawalRequestPayoutDetails(
  val currency: Optional<String?> = Optional.Absent,
  val fields: Optional<List<AuthTypeInput>?> = Optional.Absent,
  val paymentAccountId: Optional<String?> = Optional.Absent,
  val payoutFields: Optional<List<KeyStringValuePairInput>?> = Optional.Absent,
  val provider: String,
)
