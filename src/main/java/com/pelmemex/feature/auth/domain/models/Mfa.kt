/*
 * MFA result carrying an access token, refresh token, status and message.
 */
package com.pelmemex.feature.auth.domain.models

data class Mfa(
    val token: String,
    val refreshToken: String,
    val status: String,
    val message: String
)
