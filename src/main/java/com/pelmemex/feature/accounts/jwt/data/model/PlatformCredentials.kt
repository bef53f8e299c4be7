/*
 * Credentials decoded by kotlinx.serialization from the JSON keys Login and Password, plus
 * MqttHosts as a list of host strings.
 */
package com.pelmemex.feature.accounts.jwt.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlatformCredentials(
    @SerialName("Login") val login: String,
    @SerialName("Password") val password: String,
    @SerialName("MqttHosts") val mqttHosts: List<String>
)
