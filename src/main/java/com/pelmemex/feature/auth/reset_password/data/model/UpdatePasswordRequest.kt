/*
 * Serializable request body pairing a token with the new password value.
 */
package com.pelmemex.feature.auth.reset_password.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordRequest(
    val token: String,
    val newPassword: String
)
