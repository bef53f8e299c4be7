/*
 * Pair of a new access token and its refresh token.
 */
package com.pelmemex.feature.auth.domain.models

data class UpdateAccessToken(
    val token: String,
    val refreshToken: String
)
