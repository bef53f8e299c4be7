/*
 * Input for changing a wallet's currency: the new currency and the wallet's uuid.
 */
package app.graphql.wallet

data class ChangeWalletCurrencyInput(
  val newCurrency: String,
  val uuid: String,
)
