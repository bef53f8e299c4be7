package app.wallet.graphql

import com.apollographql.apollo3.api.A_2

/**
 * Data class, so two inputs with the same currency and name compare equal.
 */
data class CryptoWalletInput(
    val cryptoCurrency: A_2,
    val name: String,
)
