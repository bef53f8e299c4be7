/*
 * The login body, which kotlinx.serialization encodes from its three constructor properties.
 */
package com.pelmemex.feature.auth.data.models.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
    val rememberMe: Boolean,
)
