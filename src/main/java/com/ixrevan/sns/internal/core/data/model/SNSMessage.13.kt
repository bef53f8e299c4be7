package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal sealed class SNSMessage {

    @Serializable
    public open class ClientMessage(val type: Type) : SNSMessage() {

        @Serializable
        public data class ScreenshotMade(val payload: Payload) : ClientMessage(Type.SCREENSHOT_MADE) {

            @Serializable
            public data class Payload(@SerialName("imageId") val name: String? = null)
        }

        @Serializable
        public class CouldNotMakeScreenshot : ClientMessage(Type.COULD_NOT_MAKE_SCREENSHOT)

        @Serializable
        public class VerifyMobilePhoneTanSuccess : ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_SUCCESS)
    }
}
