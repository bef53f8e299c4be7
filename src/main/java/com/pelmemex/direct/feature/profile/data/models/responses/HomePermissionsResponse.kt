/*
 * Maps a nested viewer, profile and permissions response into serializable data classes, where
 * each permission carries an allowed flag and an optional reason, and two entries add timing
 * fields.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class HomePermissionsResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        @Serializable
        data class Profile(
            val permissions: Permissions
        ) {
            /**
             * Every entry is nullable but has no default, so kotlinx.serialization still expects
             * each key in the input, at least as null, unless the Json instance is configured
             * otherwise.
             */
            @Serializable
            data class Permissions(
                val periodicUpdate: PeriodicUpdate?,
                val referralRewards: Permission?,
                val createRealTradingAccount: Permission?,
                val appropriatenessRetesting: AppropriatenessRetesting?,
                val makeDeposit: Permission?,
                val changeWalletCurrency: Permission?,
                val generateReferralInvitationLink: Permission?,
                val createWallet: Permission?
            ) {
                @Serializable
                data class PeriodicUpdate(
                    val isNeeded: Boolean,
                    val endDate: Long?,
                    val startDate: Long?
                )

                @Serializable
                data class Permission(
                    val isAllowed: Boolean,
                    val reason: String?
                )

                @Serializable
                data class AppropriatenessRetesting(
                    val isAllowed: Boolean,
                    val reason: String?,
                    val availableAt: String?
                )
            }
        }
    }
}
