package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

internal abstract class SNSMessage {

    @Serializable
    open class ServerMessage(
        val type: Type,
    ) : SNSMessage() {

        /**
         * Payload may be absent; it then decodes as null.
         */
        @Serializable
        data class ReadyForScreenshot(
            val payload: ScreenShotPayload? = null,
        ) : ServerMessage(Type.READY_FOR_SCREENSHOT)

        @Serializable
        data class ModeratorName(
            val payload: Payload,
        ) : ServerMessage(Type.MODERATOR_NAME) {

            /**
             * Name may be missing or null; the payload itself is required.
             */
            @Serializable
            data class Payload(
                val name: String? = null,
            )
        }

    }


}
