package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A server message as it arrives: its type string and its still undecoded payload (SNSMessage.ServerMessage.parse).
 */
@Serializable
internal class ExecutionMode(private val type: String? = null, private val payload: JsonElement? = null) {
    fun messageType(): String? = type

    fun payload(): JsonElement? = payload
}
