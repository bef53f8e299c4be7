/*
 * The mfa endpoint's body, pairing an Int code with a token string.
 */
package com.pelmemex.feature.auth.data.models.request

import kotlinx.serialization.Serializable

@Serializable
data class MfaRequest(
    val code: Int,
    val token: String,
)
