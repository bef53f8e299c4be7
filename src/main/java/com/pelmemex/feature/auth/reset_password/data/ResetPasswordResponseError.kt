/*
 * Serializable shape of a password-reset error body. No field has a default, so decoding fails if
 * any field is missing, including meta's details and status.
 */
package com.pelmemex.feature.auth.reset_password.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ResetPasswordResponseError(
    val message: String,
    val code: String,
    val meta: Meta
) {
    @Serializable
    data class Meta(
        val details: List<Detail>,
        val status: Int
    ) {
        @Serializable
        data class Detail(
            val message: String
        )
    }
}
