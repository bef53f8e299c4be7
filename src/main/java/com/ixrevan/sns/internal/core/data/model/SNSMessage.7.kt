package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal sealed class SNSMessage {

    @Serializable
    open class ServerMessage(
        val type: Type
    ) : SNSMessage() {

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
             * Sealed, so kotlinx.serialization decodes a state polymorphically by its class serial
             * name, which defaults to the qualified class name and not to the toString values
             * below.
             */
            @Serializable
            sealed class SdkState {

                @Serializable
                object SdkMounted : SdkState() {
                    /**
                     * The toString values match the state names listed on SdkStateChangeMessage
                     * and only affect printing.
                     */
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
             * Declared in the body rather than the constructor, yet kotlinx.serialization still
             * includes it because it has a backing field. It stays null when absent, just as
             * shouldFinish stays false.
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
            /**
             * Holds no fields of its own, so only the SDK_READY type passed to the parent tells it
             * apart.
             */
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
            val type: String? = null
        ) : ServerMessage(Type.JS_ERR) {
            override fun toString(): String {
                return "JsErrMessage(err=$err, type=$type)"
            }
        }

    }
}
