/*
 * Holds a new token and refresh token decoded by kotlinx.serialization.
 */
package com.pelmemex.feature.auth.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccessTokenResponse(
    val token: String,
    val refreshToken: String,
)
