/*
 * Serializable error body with one message field, plus a shared fallback message constant.
 */
package com.pelmemex.feature.auth.reset_password.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordResponseError(
    val message: String
) {
    companion object {
        const val UNKNOWN_ERROR = "Unknown error"
    }
}
