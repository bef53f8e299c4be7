/*
 * Serializable error body whose message and code are both required, non-null strings.
 */
package com.pelmemex.feature.auth.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccessTokenError(
    val message: String,
    val code: String
)
