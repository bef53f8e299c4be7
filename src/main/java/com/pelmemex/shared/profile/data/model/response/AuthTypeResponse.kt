/*
 * Models a nested serialized response, viewer then profile, where the profile holds an optional
 * authentication type taken from three fixed values.
 */
package com.pelmemex.shared.profile.data.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthTypeResponse(
    val viewer: Viewer,
) {

    @Serializable
    internal data class Viewer(
        val profile: Profile,
    ) {

        @Serializable
        internal data class Profile(
            val authType: AuthType?,
        ) {

            /**
             * Without SerialName, kotlinx.serialization matches constant names rather than
             * rawValue, so renaming a constant changes the accepted text.
             */
            @Serializable
            internal enum class AuthType(val rawValue: String) {
                AUTH("AUTH"),
                MFA_EMAIL("MFA_EMAIL"),
                MFA_SMS("MFA_SMS"),
            }
        }
    }
}
