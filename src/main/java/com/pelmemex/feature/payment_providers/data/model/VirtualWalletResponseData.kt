/*
 * Serializable response model holding a list of virtual wallets, each carrying an account number,
 * a type string and nested bank details.
 */
package com.pelmemex.feature.payment_providers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VirtualWalletResponseData(
    val virtualWallet: List<VirtualWallet>,
) {
    @Serializable
    data class VirtualWallet(
        val accountNumber: String,
        val fields: WalletFields,
        val type: String,
    ) {
        /**
         * Bank details for one wallet; routingCodeEntries is its only nullable field, so it alone
         * may decode as null.
         */
        @Serializable
        data class WalletFields(
            val bic: String,
            val bankName: String,
            val accountHolderName: String,
            val routingCodeEntries: RoutingCodeEntries?,
            val bankAddress: String,
            val bankCountry: String,
        )

        /**
         * Holds a single key and value pair rather than a list.
         */
        @Serializable
        data class RoutingCodeEntries(
            val routingCodeKey: String,
            val routingCodeValue: String,
        )
    }
}
