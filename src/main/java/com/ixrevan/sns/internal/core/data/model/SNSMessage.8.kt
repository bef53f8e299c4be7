package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    /**
     * Each subclass fixes its own type.
     */
    @Serializable
    sealed class ServerMessage(
        val type: Type
    ) : SNSMessage() {

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        /**
         * Payload and its fields default to null, so messages missing them still decode.
         */
        @Serializable
        data class AddedIdDoc(
            val payload: Payload? = null,
        ) : ServerMessage(Type.ADDED_ID_DOC) {

            @Serializable
            data class Payload constructor(
                val imageId: String? = null,
                val sessionId: String? = null,
            )
        }
    }

}
