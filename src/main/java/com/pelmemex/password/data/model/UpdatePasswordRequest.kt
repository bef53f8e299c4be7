/*
 * Serializable request body pairing a token with the new password for a password update.
 */
package com.pelmemex.password.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordRequest(
    val token: String,
    val newPassword: String,
)
