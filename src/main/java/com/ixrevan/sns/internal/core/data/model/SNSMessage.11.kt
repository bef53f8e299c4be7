package com.ixrevan.sns.internal.core.data.model

import com.ixrevan.sns.internal.log.AppLogger
import com.ixrevan.sns.internal.log.logError
import com.ixrevan.sns.internal.log.logTag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

internal sealed class SNSMessage {

    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        companion object {

            // Maps a raw server message to its typed message; blank input gives Empty, failures give Unknown.
            fun parse(json: Json, raw: String): ServerMessage {
                return try {
                    // Returning here leaves parse at once, so blank input never reaches the
                    // decoder and is the only way Empty is produced.
                    if (raw.isBlank()) return Empty()
                    val response = json.decodeFromString<ExecutionMode>(raw)
                    // Matching is on the plain `type` string of each entry, not its SerialName, so
                    // the two must stay equal for a branch to be reached.
                    when (val messageType = response.messageType()) {
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()
                        Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()
                        Type.STEP_CHANGE.type -> {
                            // A missing payload still gives a StepChange, with a null payload; the
                            // other payload types below follow the same rule.
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(StepChange.Payload.serializer(), it)
                            }
                            StepChange(payload)
                        }
                        Type.COMPLETED.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(Completed.Payload.serializer(), it)
                            }
                            Completed(payload)
                        }
                        // Unlike the other payload types, this one needs a payload: without one
                        // the result is Unknown carrying "moderatorName", not a ModeratorName.
                        Type.MODERATOR_NAME.type -> {
                            response.payload()
                                ?.let { json.decodeFromJsonElement(ModeratorName.Payload.serializer(), it) }
                                ?.let { ModeratorName(it) }
                                ?: Unknown(response.messageType())
                        }
                        Type.READY_FOR_SCREENSHOT.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                            }
                            ReadyForScreenshot(payload)
                        }
                        Type.MAKE_SCREENSHOT.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                            }
                            MakeScreenshot(payload)
                        }
                        Type.CANCEL_SCREENSHOT.type -> CancelScreenshot()
                        Type.UPDATE_REQUIRED_ID_DOCS.type -> UpdateRequiredIdDocs()
                        Type.APPLICANT_LEVEL_CHANGE.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(ApplicantLevelChange.Payload.serializer(), it)
                            }
                            ApplicantLevelChange(payload = payload)
                        }
                        Type.APPLICANT_STATUS_CHANGE.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(ApplicantStatusChange.Payload.serializer(), it)
                            }
                            ApplicantStatusChange(payload = payload)
                        }
                        Type.APPLICANT_ACTION_STATUS_CHANGE.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(ApplicantActionStatusChange.Payload.serializer(), it)
                            }
                            ApplicantActionStatusChange(payload = payload)
                        }
                        Type.WELCOME.type -> Welcome()
                        Type.ADDED_ID_DOC.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(AddedIdDoc.Payload.serializer(), it)
                            }
                            AddedIdDoc(payload = payload)
                        }
                        Type.APPLICANT_IMAGE_REVIEWED.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(ApplicantImageReviewed.Payload.serializer(), it)
                            }
                            ApplicantImageReviewed(payload = payload)
                        }
                        Type.APPLICANT_QUEUE_STATUS.type -> {
                            val payload = response.payload()?.let {
                                json.decodeFromJsonElement(ApplicantQueueStatus.Payload.serializer(), it)
                            }
                            ApplicantQueueStatus(payload = payload)
                        }
                        else -> {
                            // An unrecognised type keeps its string in Unknown. The wire values
                            // "unknown" and "empty" have no branch either, so they land here, and
                            // "empty" becomes Unknown rather than Empty.
                            AppLogger.v(logTag(), "unknown message: $raw")
                            Unknown(response.messageType())
                        }
                    }
                } catch (e: Exception) {
                    // Any decode failure ends here, including a bad payload under a known type, so
                    // such a message becomes Unknown(null) and its type is lost; only the raw text
                    // in the log keeps it.
                    AppLogger.logError(logTag(), "Can't parse server message=$raw", e)
                    Unknown(null)
                }
            }

        }

        class Empty : ServerMessage(Type.EMPTY)

        @Serializable
        enum class Type(val type: String) {
            @SerialName("moderatorName") MODERATOR_NAME("moderatorName"),
            @SerialName("completed") COMPLETED("completed"),
            @SerialName("readyForScreenshot") READY_FOR_SCREENSHOT("readyForScreenshot"),
            @SerialName("makeScreenshot") MAKE_SCREENSHOT("makeScreenshot"),
            @SerialName("cancelScreenshot") CANCEL_SCREENSHOT("cancelScreenshot"),
            @SerialName("updateRequiredIdDocs") UPDATE_REQUIRED_ID_DOCS("updateRequiredIdDocs"),
            @SerialName("stepChange") STEP_CHANGE("stepChange"),
            @SerialName("verifyMobilePhoneTan") VERIFY_MOBILE_PHONE_TAN("verifyMobilePhoneTan"),
            @SerialName("cancelVerifyMobilePhoneTan") CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),
            @SerialName("applicantStatusChange") APPLICANT_STATUS_CHANGE("applicantStatusChange"),
            @SerialName("applicantActionStatusChange") APPLICANT_ACTION_STATUS_CHANGE("applicantActionStatusChange"),
            @SerialName("applicantLevelChange") APPLICANT_LEVEL_CHANGE("applicantLevelChange"),
            @SerialName("addedIdDoc") ADDED_ID_DOC("addedIdDoc"),
            @SerialName("welcome") WELCOME("welcome"),
            @SerialName("applicantImageReviewed") APPLICANT_IMAGE_REVIEWED("applicantImageReviewed"),
            @SerialName("applicantQueueStatus") APPLICANT_QUEUE_STATUS("applicantQueueStatus"),
            @SerialName("unknown") UNKNOWN("unknown"),
            @SerialName("empty") EMPTY("empty")
        }

    }

    @Serializable
    open class ClientMessage(val type: Type) : SNSMessage() {

        companion object

        @Serializable
        enum class Type(val value: String) {
            @SerialName("userVisibilityState") USER_VISIBILITY_STATE("userVisibilityState"),
            @SerialName("screenshotMade") SCREENSHOT_MADE("screenshotMade"),
            @SerialName("couldNotMakeScreenshot") COULD_NOT_MAKE_SCREENSHOT("couldNotMakeScreenshot"),
            @SerialName("verifyMobilePhoneTanSuccess") VERIFY_MOBILE_PHONE_TAN_SUCCESS("verifyMobilePhoneTanSuccess"),
            /**
             * Same wire string as the server type CANCEL_VERIFY_MOBILE_PHONE_TAN, so both
             * directions use "cancelVerifyMobilePhoneTan".
             */
            @SerialName("cancelVerifyMobilePhoneTan") CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),
            @SerialName("verifyMobilePhoneTanRequested") VERIFY_MOBILE_PHONE_TAN_REQUESTED("verifyMobilePhoneTanRequested"),
            @SerialName("verifyMobilePhoneTanRetryCode") VERIFY_MOBILE_PHONE_TAN_RETRY_CODE("verifyMobilePhoneTanRetryCode")
        }

    }
}
