/*
 * Holds a decoded profile-change reply in which both the nested object and its result string may
 * be null.
 */
package com.pelmemex.shared.profile.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ChangeProfileResponse(
    val changeProfile: ChangeProfile?
) {
    @Serializable
    data class ChangeProfile(
        val result: String?
    )
}
