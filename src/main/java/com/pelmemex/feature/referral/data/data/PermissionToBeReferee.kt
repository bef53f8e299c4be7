/*
 * Nested kotlinx-serializable classes mirror a payload shaped viewer, profile, permissions,
 * generateReferralInvitationLink, reason, so decoding it yields the reason string for that
 * permission.
 */
package com.pelmemex.feature.referral.data.data

import kotlinx.serialization.Serializable

class PermissionToBeReferee {

    @Serializable
    internal data class Data(
        val viewer: Viewer
    ) {

        @Serializable
        internal data class Viewer(
            val profile: Profile
        ) {

            @Serializable
            internal data class Profile(
                val permissions: Permissions
            ) {

                @Serializable
                internal data class Permissions(
                    val generateReferralInvitationLink: PermissionItem
                ) {

                    /**
                     * The reason field is required and non-null, so decoding fails when the JSON
                     * omits it or sends null there.
                     */
                    @Serializable
                    internal data class PermissionItem(
                        val reason: String
                    )
                }
            }
        }
    }
}
