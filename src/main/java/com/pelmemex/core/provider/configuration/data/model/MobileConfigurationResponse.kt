/*
 * Declares a kotlinx-serialization model with two required strings, read from the keys cfdApi and
 * authApi, and a nullable reconnect block.
 */
package com.pelmemex.core.provider.configuration.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileConfigurationResponse(
    @SerialName("cfdApi") val cfdBaseUrl: String,
    @SerialName("authApi") val authBaseUrl: String,
    val garsaRenReconnect: GarsaRenReconnect?,
)
