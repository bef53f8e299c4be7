/*
 * Token verification response whose result string is compared against VALID or INVALID; other
 * strings still deserialize, because the field is plain text.
 */
package com.pelmemex.feature.auth.settings.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ValidateResetPasswordTokenResponse(
    val result: String,
) {
    companion object {
        const val VALID = "valid"
        const val INVALID = "invalid"
    }
}
