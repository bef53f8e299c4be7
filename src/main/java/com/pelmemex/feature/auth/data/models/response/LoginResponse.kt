/*
 * Holds a deserialized login reply: a required token, step type and status, plus a nullable
 * refresh token, message and expiry in minutes.
 */
package com.pelmemex.feature.auth.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val token: String,
    val refreshToken: String?,
    val type: AuthTypeResponse,
    val status: String,
    val message: String?,
    val expirationInMinutes: Int?
)
