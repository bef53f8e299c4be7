/*
 * Wraps a single number string as an input value.
 */
package app.auth

data class SwiftInput(
  val number: String,
)
