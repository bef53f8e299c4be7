/*
 * Serializable request body carrying a password-reset token to be validated.
 */
package com.pelmemex.feature.auth.reset_password.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateResetPasswordTokenRequest(
    val token: String
)
