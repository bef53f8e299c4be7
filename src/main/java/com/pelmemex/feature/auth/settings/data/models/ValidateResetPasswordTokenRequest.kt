/*
 * Serializable request body that carries the reset-password token to be verified.
 */
package com.pelmemex.feature.auth.settings.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ValidateResetPasswordTokenRequest(
    val token: String,
)
