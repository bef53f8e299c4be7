/*
 * The refresh-token endpoint's body, which holds only the refresh token string.
 */
package com.pelmemex.feature.auth.data.models.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccessTokenRequest(
    val refreshToken: String,
)
