/*
 * Holds the schema ObjectType descriptor named CryptoWalletOutput, built once in the companion.
 */
package app.wallet.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class CryptoWalletOutputType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CryptoWalletOutput").build()
    }
}
