/*
 * Token decoded from the JSON keys id and exp, with exp in seconds.
 */
package com.pelmemex.feature.auth.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FxToken(
    @SerialName("id") val id: String,
    @SerialName("exp") val expirationInSeconds: Long,
) {
    /**
     * Multiplies by 1000 unless that would overflow, then clamps to Long.MAX_VALUE; e.g. 90
     * seconds gives 90000.
     */
    val expirationInMillis: Long
        get() = if (expirationInSeconds < Long.MAX_VALUE / 1000) expirationInSeconds * 1000 else Long.MAX_VALUE
}
