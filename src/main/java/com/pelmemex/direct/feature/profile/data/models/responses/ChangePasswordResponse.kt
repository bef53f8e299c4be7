/*
 * Deserializes a password-change reply whose changeProfilePassword object holds only a status
 * string.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class ChangePasswordResponse(
    val changeProfilePassword: ChangeProfilePassword
) {
    @Serializable
    data class ChangeProfilePassword(
        val status: String
    )
}
