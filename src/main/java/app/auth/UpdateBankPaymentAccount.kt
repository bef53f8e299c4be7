/*
 * Only id is required; the other fields are Apollo Optionals, where Absent omits a field and
 * Present(null) sends an explicit null.
 */
package app.auth

import com.apollographql.apollo3.api.Optional

data class UpdateBankPaymentAccount(
  val accountName: Optional<String?>,
  val accountNumberOrIban: Optional<String?>,
  val bankAddress: Optional<String?>,
  val bankName: Optional<String?>,
  val currency: Optional<String?>,
  val id: String,
  val swiftOrBic: Optional<String?>,
)
