/*
 * Input object whose cryptoCurrency can be left out entirely, while name is required.
 */
package app.wallet.graphql

import com.apollographql.apollo3.api.Optional

data class CryptoWalletInput(
    val cryptoCurrency: Optional<String?>,
    val name: String,
)
