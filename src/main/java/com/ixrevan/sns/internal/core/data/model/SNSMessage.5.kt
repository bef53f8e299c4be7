package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

abstract class SNSMessage {

    /**
     * Subclasses fix their own type through this constructor.
     */
    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        // Server message sent when the applicant's status changes.
        @Serializable
        data class ApplicantStatusChange(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_STATUS_CHANGE) {

            /**
             * Every field defaults to null, so a payload missing any key still decodes instead of
             * throwing.
             */
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }
    }
}
