/*
 * Holds an Mfa reply whose tokens, status and message are all non-null, unlike LoginResponse.
 */
package com.pelmemex.feature.auth.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class MfaResponse(
    val token: String,
    val refreshToken: String,
    val status: String,
    val message: String
)
