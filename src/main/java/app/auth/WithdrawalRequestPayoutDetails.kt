package app.auth

import com.apollographql.apollo3.api.Optional

/**
 * Only provider must be given; every other field defaults to Optional.Absent.
 */
data class WithdrawalRequestPayoutDetails(
  val currency: Optional<*> = Optional.Absent,
  val fields: Optional<*> = Optional.Absent,
  val paymentAccountId: Optional<*> = Optional.Absent,
  val payoutFields: Optional<*> = Optional.Absent,
  val provider: String,
)
