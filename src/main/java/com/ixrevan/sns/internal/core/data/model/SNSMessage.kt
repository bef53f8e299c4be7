/*
 * Models the messages exchanged with the server: ServerMessage subclasses for what arrives and
 * ClientMessage subclasses for what is sent back, under one sealed root. Incoming text goes
 * through ServerMessage.parse, which decodes an ExecutionMode envelope and matches its
 * message-type string against ServerMessage.Type. It then decodes the envelope payload with the
 * serializer of the matching subclass's Payload. Each subclass passes a fixed Type to its parent
 * constructor, so a message's type follows from its class. Outgoing messages carry their
 * ClientMessage.Type as a serialized field, next to an optional payload.
 */
package com.ixrevan.sns.internal.core.data.model

import android.os.Parcelable
import com.ixrevan.sns.internal.log.AppLogger
import com.ixrevan.sns.internal.log.logTag
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

/**
 * Sealed root, so a when over SNSMessage can be exhaustive over its two direct branches,
 * ServerMessage and ClientMessage; both branches are open, so their own nested subclasses are not
 * covered by that sealing.
 */
sealed class SNSMessage {

    /**
     * A message from the server
     *
     * Subclasses fix their own type through this constructor; it is no field of the wire form (parse reads the
     * message's type string through ExecutionMode), which leaves the key "type" to JsErrMessage's own field.
     */
    @Serializable
    open class ServerMessage(@Transient val type: Type = Type.UNKNOWN) : SNSMessage() {

        companion object {

            // Maps a raw server message to its typed message; blank input gives Empty, failures give Unknown.
            fun parse(json: Json, raw: String): ServerMessage {
                // Everything below, including the envelope and payload decoding, runs inside this
                // try, so any decoding exception ends in Unknown(null) instead of reaching the
                // caller.
                return try {
                    // Checked before decoding so whitespace-only text yields Empty instead of a
                    // decode exception logged as an error.
                    if (raw.isBlank()) return Empty()
                    val response = json.decodeFromString<ExecutionMode>(raw)
                    // Branches compare the raw type string with each Type's type value, and only
                    // the types listed here get their own class. Types such as sdkStateChange,
                    // actionResult, sdkReady, initApp and jsErr have no branch, so a message
                    // carrying one of them falls to the else branch and becomes Unknown with that
                    // string.
                    when (val messageType = response.messageType()) {
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()
                        Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()
                        Type.STEP_CHANGE.type -> {
                            // A missing payload is not an error here: the let is skipped and the
                            // message is built with a null payload. A payload that is present but
                            // doesn't fit the serializer throws, and the catch turns that into
                            // Unknown(null). The other payload branches follow the same pattern.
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
                        // ModeratorName is the one type whose payload is required, so a
                        // moderatorName message without a payload becomes Unknown("moderatorName")
                        // instead of a ModeratorName.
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
                        // These types are built without calling payload(), so any payload in the
                        // envelope is ignored.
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
                            // Logged at verbose level with the full raw text, then kept as Unknown
                            // so the caller still receives the unrecognised type string.
                            AppLogger.v(logTag(), "unknown message: $raw")
                            Unknown(response.messageType())
                        }
                    }
                } catch (e: Exception) {
                    // Unknown(null) marks a failure to decode, as opposed to Unknown with a
                    // string, which marks a decoded but unrecognised type.
                    AppLogger.logError(logTag(), "Can't parse server message=$raw", e)
                    Unknown(null)
                }
            }

        }

        @Serializable
        class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        /**
         * applicantCompleted stays null when either the payload or the field is absent, so callers
         * must handle null apart from false.
         */
        @Serializable
        class Completed(
            val payload: Payload? = null,
        ) : ServerMessage(Type.COMPLETED) {

            @Serializable
            data class Payload(
                val applicantCompleted: Boolean? = null,
            ) {
                companion object
            }

            companion object
        }

        @Serializable
        class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        /**
         * Shares ScreenShotPayload with MakeScreenshot; as a data class, its equality and hashCode
         * use only payload.
         */
        @Serializable
        data class ReadyForScreenshot(
            val payload: ScreenShotPayload? = null,
        ) : ServerMessage(Type.READY_FOR_SCREENSHOT)

        /**
         * payload is non-null because parse builds ModeratorName only after a payload was decoded;
         * name inside it may still be null.
         */
        @Serializable
        data class ModeratorName(
            val payload: Payload,
        ) : ServerMessage(Type.MODERATOR_NAME) {

            @Serializable
            data class Payload(
                val name: String? = null,
            )
        }

        @Serializable
        class MakeScreenshot(
            val payload: ScreenShotPayload? = null,
        ) : ServerMessage(type = Type.MAKE_SCREENSHOT) {

            /**
             * Equality depends only on payload, which gives the same result as a data class would.
             * Two MakeScreenshot messages with equal ScreenShotPayload values are equal, and so
             * are two with null payloads.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MakeScreenshot) return false

                if (payload != other.payload) return false

                return true
            }

            override fun hashCode(): Int {
                // A null payload hashes to 0, which stays consistent with equals treating all
                // payload-less instances as equal.
                return payload?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "MakeScreenshot(payload=$payload)"
            }
        }

        /**
         * Parcelable through Parcelize, so it can travel in Android Bundles and Intents. Its
         * fields are mutable vars whose defaults are "" rather than null, so a key missing from
         * the JSON leaves that field as "".
         */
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
             * Names the expected values of the variant string. The field itself is a plain String,
             * so compare it with Variant.value, for example variant == Variant.UPLOAD.value.
             */
            @Serializable
            enum class Variant(val value: String) {
                SCREENSHOT("SCREENSHOT"),
                UPLOAD("UPLOAD"),
            }
        }

        @Serializable
        class CancelScreenshot : ServerMessage(Type.CANCEL_SCREENSHOT)

        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        @Serializable
        data class StepChange(val payload: Payload? = null) : ServerMessage(Type.STEP_CHANGE) {

            @Serializable
            data class Payload(
                val idDocSetType: String? = null,
            )
        }

        // Server message sent when the applicant's status changes.
        @Serializable
        data class ApplicantStatusChange(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_STATUS_CHANGE) {

            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }

        /**
         * Same fields as ApplicantStatusChange.Payload, but a separate internal type, so the two
         * messages' payloads are not interchangeable by type.
         */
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

        /**
         * [type] can be:
         *  - sdkMounted
         *  - sdkPaused
         *  - sdkResumed
         */
        @Serializable
        class SdkStateChangeMessage(
            val state: SdkState? = null
        ) : ServerMessage(Type.SDK_STATE_CHANGE) {

            /**
             * Each state overrides toString with its wire-style name, so logging SdkPaused prints
             * "sdkPaused"; SdkInit also embeds its payload's toString.
             */
            @Serializable
            sealed class SdkState {

                @Serializable
                object SdkMounted : SdkState() {
                    override fun toString(): String = "sdkMounted"
                }

                @Serializable
                object SdkPaused : SdkState() {
                    override fun toString(): String = "sdkPaused"
                }

                @Serializable
                object SdkResumed : SdkState() {
                    override fun toString(): String = "sdkResumed"
                }

                @Serializable
                class SdkInit(
                    val payload: SdkInitPayload
                ) : SdkState() {

                    override fun toString(): String = "sdkInit(${payload})"

                    /**
                     * flowConfigs defaults to an empty list, and its entries are nullable, so
                     * readers must skip null entries.
                     */
                    @Serializable
                    class SdkInitPayload(
                        val flowConfigs: List<SNSFlowConfig?> = emptyList()
                    )

                    @Serializable
                    class SNSFlowConfig(
                        val videoInstructionalsUrl: String? = null
                    )
                }
            }
        }

        /**
         * An applicantLevelChange message whose payload lacks newToken fails decoding in parse and
         * arrives as Unknown(null), not as an ApplicantLevelChange.
         */
        @Serializable
        data class ApplicantLevelChange(
            val payload: Payload? = null
        ) : ServerMessage(Type.APPLICANT_LEVEL_CHANGE) {

            // newToken has no default, so it must be present when decoding
            @Serializable
            data class Payload(
                val levelName: String? = null,
                val newToken: String?
            )

            override fun toString(): String {
                return "ApplicantLevelChange(payload=$payload)"
            }
        }

        /**
         * Notifies client whether leave the SNSActivity or not
         */
        @Serializable
        class ActionResultMessage(
            val shouldFinish: Boolean = false
        ) : ServerMessage(Type.ACTION_RESULT) {

            /**
             * action is a body property rather than a constructor parameter, so the serializer
             * fills it from the "action" key while code that constructs the class directly always
             * gets null.
             */
            @ExperimentalSerializationApi
            @SerialName("action")
            val action: String? = null

            override fun toString(): String {
                return "ActionResultMessage(action=$action, shouldFinish=$shouldFinish)"
            }

        }

        /**
         * Notifies that sdk is ready to be displayed
         */
        class SdkReadyMessage() : ServerMessage(Type.SDK_READY) {
            override fun toString(): String {
                return "SdkReadyMessage()"
            }
        }

        /**
         * Notifies that sdk interface is laid out
         */
        class InitAppMessage() : ServerMessage(Type.INIT_APP) {
            override fun toString(): String {
                return "InitAppMessage()"
            }
        }

        /**
         * Notifies about some javascript error
         */
        @Serializable
        class JsErrMessage(
            val err: String? = null,
            @SerialName("type") val errType: String? = null
        ) : ServerMessage(Type.JS_ERR) {
            /**
             * Prints errType under the label type, the same key it uses in the JSON.
             */
            override fun toString(): String {
                return "JsErrMessage(err=$err, type=$errType)"
            }
        }

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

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

        @Serializable
        data class ApplicantImageReviewed(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

            @Serializable
            data class Payload(
                val newToken: String? = null,
                val sessionId: String? = null
            )
        }

        /**
         * Message containing information about a waiting time
         */
        @Serializable
        data class ApplicantQueueStatus(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_QUEUE_STATUS) {

            /**
             * Both counters are nullable Longs and stay null when the server omits them.
             */
            @Serializable
            data class Payload(
                val waitTimeSec: Long? = null,
                val queuePlace: Long? = null,
            )

        }

        /**
         * messageType holds the unrecognised type string, or null when parse hit an exception;
         * every instance is built with Type.UNKNOWN.
         */
        @Serializable
        data class Unknown(val messageType: String? = null): ServerMessage(Type.UNKNOWN)

        /**
         * Not serializable; parse returns it only for blank input.
         */
        class Empty : ServerMessage(Type.EMPTY)

        /**
         * type holds the string that parse compares against, and each SerialName repeats it so the
         * enum serializes to the same text. UNKNOWN and EMPTY label the fallback classes and have
         * no parse branch of their own.
         */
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
            @SerialName("sdkStateChange") SDK_STATE_CHANGE("sdkStateChange"),
            @SerialName("actionResult") ACTION_RESULT("actionResult"),
            @SerialName("sdkReady") SDK_READY("sdkReady"),
            @SerialName("initApp") INIT_APP("initApp"),
            @SerialName("jsErr") JS_ERR("jsErr"),
            @SerialName("unknown") UNKNOWN("unknown"),
            @SerialName("empty") EMPTY("empty")
        }

    }

    /**
     * Unlike ServerMessage, type here is a serialized constructor property, so each outgoing
     * message includes its Type under the key "type", written with the entry's SerialName.
     */
    @Serializable
    open class ClientMessage(val type: Type) : SNSMessage() {

        companion object

        /**
         * Each SerialName equals value, so the serialized form and value agree;
         * CANCEL_VERIFY_MOBILE_PHONE_TAN uses the same text as the server-side type of the same
         * name.
         */
        @Serializable
        enum class Type(val value: String) {
            @SerialName("userVisibilityState") USER_VISIBILITY_STATE("userVisibilityState"),
            @SerialName("screenshotMade") SCREENSHOT_MADE("screenshotMade"),
            @SerialName("couldNotMakeScreenshot") COULD_NOT_MAKE_SCREENSHOT("couldNotMakeScreenshot"),
            @SerialName("verifyMobilePhoneTanSuccess") VERIFY_MOBILE_PHONE_TAN_SUCCESS("verifyMobilePhoneTanSuccess"),
            @SerialName("cancelVerifyMobilePhoneTan") CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),
            @SerialName("verifyMobilePhoneTanRequested") VERIFY_MOBILE_PHONE_TAN_REQUESTED("verifyMobilePhoneTanRequested"),
            @SerialName("verifyMobilePhoneTanRetryCode") VERIFY_MOBILE_PHONE_TAN_RETRY_CODE("verifyMobilePhoneTanRetryCode")
        }

        /**
         * visibilityState is a plain String; building the message through visible() or hidden()
         * keeps it to one of the Visibility values.
         */
        @Serializable
        class UserVisibilityState(val payload: Payload) : ClientMessage(Type.USER_VISIBILITY_STATE) {
            @Serializable
            data class Payload(val visibilityState: String)

            @Serializable
            enum class Visibility(val value: String) {
                @SerialName("visible")
                VISIBLE("visible"),

                @SerialName("hidden")
                HIDDEN("hidden"),
            }

            companion object {
                /**
                 * For example, visible() yields a payload whose visibilityState is "visible".
                 */
                fun visible(): UserVisibilityState {
                    return UserVisibilityState(Payload(Visibility.VISIBLE.value))
                }

                fun hidden(): UserVisibilityState {
                    return UserVisibilityState(Payload(Visibility.HIDDEN.value))
                }
            }
        }

        @Serializable
        public data class ScreenshotMade(val payload: Payload) : ClientMessage(Type.SCREENSHOT_MADE) {

            /**
             * The Kotlin property is name, but it is written under the key imageId, so the message
             * carries "payload": {"imageId": ...}.
             */
            @Serializable
            public data class Payload(@SerialName("imageId") val name: String? = null)
        }

        /**
         * This and the classes below add no properties, so only the inherited type field is
         * serialized for them.
         */
        @Serializable
        public class CouldNotMakeScreenshot : ClientMessage(Type.COULD_NOT_MAKE_SCREENSHOT)

        @Serializable
        public class VerifyMobilePhoneTanSuccess : ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_SUCCESS)

        @Serializable
        class CancelVerifyMobilePhoneTan : ClientMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class VerifyMobilePhoneTanRequested : ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_REQUESTED)

        @Serializable
        class VerifyMobilePhoneTanRetryCode : ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_RETRY_CODE)

    }
}
