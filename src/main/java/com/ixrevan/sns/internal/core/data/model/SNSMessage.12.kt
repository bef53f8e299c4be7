package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal sealed class SNSMessage {

    @Serializable
    open class ClientMessage(
        val type: Type
    ) : SNSMessage() {
        @Serializable
        enum class Type {
            USER_VISIBILITY_STATE
        }

        @Serializable
        class UserVisibilityState(val payload: Payload) : ClientMessage(Type.USER_VISIBILITY_STATE) {
            @Serializable
            data class Payload(val visibilityState: String)

            @Serializable
            enum class Visibility(val value: String) {
                /**
                 * Keep each SerialName equal to its value, since payloads use value while the enum
                 * serializes by SerialName.
                 */
                @SerialName("visible")
                VISIBLE("visible"),

                @SerialName("hidden")
                HIDDEN("hidden"),
            }

            companion object {
                fun visible(): UserVisibilityState {
                    return UserVisibilityState(Payload(Visibility.VISIBLE.value))
                }

                fun hidden(): UserVisibilityState {
                    return UserVisibilityState(Payload(Visibility.HIDDEN.value))
                }
            }
        }
    }
}
