package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

@Serializable
internal sealed class SNSMessage {

    @Serializable
    internal open class ServerMessage(
        val type: Type,
    ) : SNSMessage() {

        @Serializable
        internal data class ApplicantActionStatusChange(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {

            @Serializable
            internal data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }
    }
}
