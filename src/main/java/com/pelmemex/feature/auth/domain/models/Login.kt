/*
 * Login result carrying a token, status, auth method and optional expiry minutes.
 */
package com.pelmemex.feature.auth.domain.models

import app.auth4.AuthMethod

data class Login(
    val token: String,
    val message: String?,
    val status: String,
    val type: AuthMethod,
    val expirationInMinutes: Int?
)
