/*
 * Immutable set of six bank details; every field, currency included, is a non-null String.
 */
package app.auth

data class CreateBankPaymentAccount(
  val accountName: String,
  val accountNumberOrIban: String,
  val bankAddress: String,
  val bankName: String,
  val currency: String,
  val swiftOrBic: String,
)
