package com.ixrevan.sns.internal.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(
        val type: Type
    ) : SNSMessage() {

        @Serializable
        class MakeScreenshot(
            val payload: ScreenShotPayload? = null,
        ) : ServerMessage(type = Type.MAKE_SCREENSHOT) {

            /**
             * Equality rests on payload alone, since type is MAKE_SCREENSHOT for every instance.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MakeScreenshot) return false

                if (payload != other.payload) return false

                return true
            }

            override fun hashCode(): Int {
                // A null payload hashes to 0, so equal instances without a payload share a hash.
                return payload?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "MakeScreenshot(payload=$payload)"
            }
        }

        @Parcelize
        @Serializable
        data class ScreenShotPayload(
            var type: String? = "",
            var idDocSubType: String? = "",
            var country: String? = "",
            var idDocSetType: String? = "",
            var variant: String? = "",
        ) : Parcelable {

            /**
             * Each value string matches its constant name.
             */
            @Serializable
            enum class Variant(val value: String) {
                SCREENSHOT("SCREENSHOT"),
                UPLOAD("UPLOAD"),
            }
        }
    }
}
