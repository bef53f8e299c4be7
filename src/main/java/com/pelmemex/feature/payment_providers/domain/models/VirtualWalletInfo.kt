/*
 * Name, address and currency for a virtual wallet, all required strings.
 */
package com.pelmemex.feature.payment_providers.domain.models

data class VirtualWalletInfo(

    val city: String,

    val currency: String,

    val name: String,

    val postcode: String,

    val street: String
)
