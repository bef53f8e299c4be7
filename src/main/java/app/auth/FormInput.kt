/*
 * Groups a dated string and a signature string; neither is checked here.
 */
package app.auth

data class FormInput(
  val dated: String,
  val signature: String,
)
