package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    /**
     * A message from the server
     */
    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        /**
         * Message containing information about a waiting time
         */
        @Serializable
        data class ApplicantQueueStatus(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_QUEUE_STATUS) {

            /**
             * Both fields default to null, so a payload missing either key still decodes.
             */
            @Serializable
            data class Payload(
                val waitTimeSec: Long? = null,
                val queuePlace: Long? = null,
            )

        }

        @Serializable
        data class Unknown(val messageType: String? = null): ServerMessage(Type.UNKNOWN)

        class Empty : ServerMessage(Type.EMPTY)

    }

}
