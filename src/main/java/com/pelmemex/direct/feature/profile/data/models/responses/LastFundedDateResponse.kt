/*
 * Deserializes a reply nested as viewer, profile, lastFundedDate, keeping the date as unparsed
 * text.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class LastFundedDateResponse(
    val viewer: Viewer,
) {
    @Serializable
    data class Viewer(
        val profile: Profile,
    ) {
        @Serializable
        data class Profile(
            val lastFundedDate: String?,
        )
    }
}
