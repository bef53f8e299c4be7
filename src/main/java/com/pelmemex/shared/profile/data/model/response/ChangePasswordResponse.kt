/*
 * Holds a decoded password-change reply; the nested object and its status string are both
 * non-nullable and must be present to decode.
 */
package com.pelmemex.shared.profile.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordResponse(
    val changeProfilePassword: ChangeProfilePassword
) {
    @Serializable
    data class ChangeProfilePassword(
        val status: String
    )
}
