/*
 * Models the decoded body of a notification-details reply as nested serializable data classes:
 * string metadata at the top level, one Details with subject, body and an optional Button holding
 * separate mobile and web links, plus a filled-in sample in the companion.
 */
package com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response

import kotlinx.serialization.Serializable

/**
 * No top-level property has a default, so kotlinx.serialization fails decoding when any of them is
 * absent.
 */
@Serializable
data class NotificationDetailsResponse(
    val status: String,
    val notificationId: String,
    val dateSent: String,
    val channel: String,
    val inAppType: String,
    val notificationType: String,
    val severity: String,
    val notificationStatus: String,
    val notification: Details
) {
    /**
     * Because button defaults to null, a payload with no button key still decodes, leaving the
     * notification without an action.
     */
    @Serializable
    data class Details(
        val subject: String,
        val body: String,
        val button: Button? = null
    ) {
        @Serializable
        data class Button(
            val label: String,
            val buttonLinkMobile: String,
            val buttonLinkWeb: String
        )
    }

    companion object {
        /**
         * The body is a raw string without trimIndent, so it keeps its leading newline and
         * indentation; ${'$'} yields a literal dollar sign.
         */
        val mock = NotificationDetailsResponse(
            status = "ok",
            notificationId = "00046fc2-b85d-4c1b-817b-502557dab502",
            dateSent = "2024-01-23T10:07:53.000Z",
            channel = "inapp",
            inAppType = "simple",
            notificationType = "marketing",
            severity = "info",
            notificationStatus = "read",
            notification = Details(
                subject = "\uD83D\uDCC8Your Standard account is ready!",
                body = """
                    Welcome to the World’s #1 broker! You have selected the Standard Account type,
                    which the perfect choice for all types of traders, with low floating spreads
                    on the robust MT4 platform with a minimum deposit of just ${'$'}100, utilising
                    leverage up to 1:500.
                    """,
                button = Details.Button(
                    label = "Fund now!",
                    buttonLinkMobile = "exampleapp://top-up",
                    buttonLinkWeb = "http://ui.stage.example/en/wallet/deposit"
                )
            )
        )
    }
}
