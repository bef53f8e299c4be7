/*
 * Key and value string pair, both required, used as payout fields.
 */
package app.auth

data class KeyStringValuePairInput(
  val key: String,
  val value: String,
)
