/*
 * Describes the nested JSON reply for a user's permissions, decoded with kotlinx.serialization: a
 * viewer holds a profile, whose permissions object carries one entry per action. Every action
 * entry is nullable, so a JSON null for any of them decodes without error.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PermissionsResponse(
    val viewer: Viewer,
) {
    @Serializable
    data class Viewer(
        val profile: Profile,
    ) {
        @Serializable
        data class Profile(
            val permissions: Permissions,
        ) {
            @Serializable
            data class Permissions(
                val periodicUpdate: PeriodicUpdate?,
                val referralRewards: Permission?,
                val createRealTradingAccount: Permission?,
                val appropriatenessRetesting: AppropriatenessRetesting?,
                val makeDeposit: Permission?,
                val changeWalletCurrency: Permission?,
                val generateReferralInvitationLink: Permission?,
                val createWallet: Permission?,
            ) {
                @Serializable
                data class PeriodicUpdate(
                    val isNeeded: Boolean,
                    val endDate: Long?,
                    val startDate: Long?,
                )

                @Serializable
                data class AppropriatenessRetesting(
                    val isAllowed: Boolean,
                    val reason: String?,
                    val availableAt: String?,
                )

                @Serializable
                data class Permission(
                    val isAllowed: Boolean,
                    val reason: String?,
                )
            }
        }
    }
}
