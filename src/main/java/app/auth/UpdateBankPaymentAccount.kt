package app.auth

import com.apollographql.apollo3.api.Optional

/**
 * Only id is required; every other field is an Optional that can stay absent.
 */
data class UpdateBankPaymentAccount(
  val accountName: Optional<*>,
  val accountNumberOrIban: Optional<*>,
  val bankAddress: Optional<*>,
  val bankName: Optional<*>,
  val currency: Optional<*>,
  val id: String,
  val swiftOrBic: Optional<*>,
)
