package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        @Serializable
        class CancelScreenshot : ServerMessage(Type.CANCEL_SCREENSHOT)

        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        /**
         * Payload defaults to null, so a step change arriving without one still deserializes.
         */
        @Serializable
        data class StepChange(val payload: Payload? = null) : ServerMessage(Type.STEP_CHANGE) {

            @Serializable
            data class Payload(
                val idDocSetType: String? = null,
            )
        }
    }
}
