/*
 * Mirrors a nested response, viewer to profile to wallets, so kotlinx.serialization can decode
 * each wallet's uuid and currency.
 */
package com.pelmemex.feature.wallet.change_currency.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileWalletResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        @Serializable
        data class Profile(
            val wallets: List<Wallet>
        ) {
            @Serializable
            data class Wallet(
                val uuid: String,
                val currency: String
            )
        }
    }
}
