/*
 * Input holding a virtual wallet's name, currency and address; all five fields are required.
 */
package app.payments.graphql

data class VirtualWalletInput(
  val city: String,
  val currency: String,
  val name: String,
  val postcode: String,
  val street: String
)
