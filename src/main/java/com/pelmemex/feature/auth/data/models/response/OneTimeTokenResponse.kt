/*
 * Serializable model holding the single oneTimeToken string.
 */
package com.pelmemex.feature.auth.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class OneTimeTokenResponse(
    val oneTimeToken: String
)
