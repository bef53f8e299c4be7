/*
 * Serializable model of a platform credentials reply, mapping capitalized JSON keys to login,
 * password and MQTT host list.
 */
package com.pelmemex.shared.jwt.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlatformCredentialsResponse(
    @SerialName("Login") val login: String,
    @SerialName("Password") val password: String,
    @SerialName("MqttHosts") val mqttHosts: List<String>,
)
