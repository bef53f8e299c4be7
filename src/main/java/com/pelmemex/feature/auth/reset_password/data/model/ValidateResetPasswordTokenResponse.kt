/*
 * Serializable token-validation reply holding a result string, with VALID as a named constant for
 * it.
 */
package com.pelmemex.feature.auth.reset_password.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateResetPasswordTokenResponse(
    val result: String
) {
    companion object {
        const val VALID = "valid"
    }
}
