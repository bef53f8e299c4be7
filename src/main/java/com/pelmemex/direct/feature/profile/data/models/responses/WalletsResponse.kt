/*
 * Models the nested viewer, profile and wallets JSON payload for kotlinx.serialization decoding,
 * so wallets are reached through viewer.profile.wallets. Every wallet field except uuid is
 * nullable, so explicit JSON nulls decode instead of failing.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletsResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        @Serializable
        data class Profile(
            val wallets: List<Wallet>?
        ) {
            @Serializable
            data class Wallet(
                val uuid: String,
                val reference: String?,
                val currency: String?,
                val status: Status?,
                val substatus: String?,
                val created: String?,
                val balance: Double?,
                val lockedAmount: Double?,
                val availableForWithdrawAmount: Double?,
                val enable: Boolean?,
                val partnership: String?,
                val pendingDepositAmount: Double?
            ) {
                /**
                 * Decoding matches the lowercase SerialName strings, and the key constructor value
                 * plays no part in that mapping.
                 */
                enum class Status(private val key: String) {
                    @SerialName(value = "active")
                    Active("active"),
                    @SerialName(value = "inactive")
                    Inactive("inactive")
                }
            }
        }
    }
}
