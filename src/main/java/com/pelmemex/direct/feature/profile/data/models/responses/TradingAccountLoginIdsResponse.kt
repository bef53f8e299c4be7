/*
 * Kotlinx-serialization model that decodes a nested viewer, profile and trading-accounts response
 * into each account's uuid and optional numeric login.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class TradingAccountLoginIdsResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        @Serializable
        data class Profile(
            val tradingAccounts: List<TradingAccount>?
        ) {
            @Serializable
            data class TradingAccount(
                val uuid: String,
                val login: Int?
            )
        }
    }
}
