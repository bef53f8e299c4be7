/*
 * Input object holding one required, non-optional number string.
 */
package app.auth

data class IbanInput(
  val number: String,
)
