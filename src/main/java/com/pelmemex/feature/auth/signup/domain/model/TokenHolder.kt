/*
 * Pairs an access token with its refresh token as plain strings.
 */
package com.pelmemex.feature.auth.signup.domain.model

data class TokenHolder(
    val token: String,
    val refreshToken: String
)
