/*
 * Serializable sign-up reply holding a token and a refresh token.
 */
package com.pelmemex.feature.auth.signup.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SignUpResponse(
    val token: String,
    val refreshToken: String,
)
