/*
 * Holds the kotlinx.serialization model for a response nested as viewer, then profile, then
 * authType.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class AuthTypeResponse(
    val viewer: Viewer
) {

    @Serializable
    data class Viewer(
        val profile: Profile
    ) {

        @Serializable
        data class Profile(
            val authType: AuthType?
        ) {

            @Serializable
            enum class AuthType(private val rawValue: String) {
                AUTH(rawValue = "AUTH"),
                MFA_EMAIL(rawValue = "MFA_EMAIL"),
                MFA_SMS(rawValue = "MFA_SMS"),
            }
        }
    }
}
