/*
 * Holds a virtual wallet's bank account details as immutable text fields, with an optional routing
 * code given as a key and value pair.
 */
package com.pelmemex.feature.payment_providers.data.model

data class VirtualWalletFields (
    val accountNumber: String,
    val bic: String,
    val bankName: String,
    val bankAccountHolderName: String,
    val routingCodeEntries: RoutingCodeEntries?,
    val bankAddress: String,
    val bankCountry: String
) {
    /**
     * A single key and value pair, which is null in the outer class when no routing code is given.
     */
    data class RoutingCodeEntries (
        val routingCodeKey: String,
        val routingCodeValue: String
    )
}
