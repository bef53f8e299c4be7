/*
 * Bank details for a virtual wallet, all required strings except the routing code pair.
 */
package com.pelmemex.feature.payment_providers.domain.models

data class VirtualWalletFields(

    val accountNumber: String,

    val bic: String,

    val bankName: String,

    val bankAccountHolderName: String,

    val routingCodeEntries: RoutingCodeEntries?,

    val bankAddress: String,

    val bankCountry: String
) {

    /**
     * Key and value of a routing code, both non-null.
     */
    data class RoutingCodeEntries(

        val routingCodeKey: String,

        val routingCodeValue: String
    )
}
