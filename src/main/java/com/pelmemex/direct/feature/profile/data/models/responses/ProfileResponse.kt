/*
 * Decodes a nested viewer.profile JSON object through kotlinx.serialization into a profile with a
 * required uuid and five nullable strings.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val viewer: Viewer,
) {
    @Serializable
    data class Viewer(
        val profile: Profile,
    ) {
        /**
         * Only uuid is non-nullable, so a null uuid fails decoding while the other five fields
         * accept null.
         */
        @Serializable
        data class Profile(
            val uuid: String,
            val email: String?,
            val status: String?,
            val country: String?,
            val authority: String?,
            val appropriatenessStatus: String?,
        )
    }
}
