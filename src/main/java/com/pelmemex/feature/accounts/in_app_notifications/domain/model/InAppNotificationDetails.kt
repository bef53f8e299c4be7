/*
 * Holds the content of one notification's detail view, with an optional call-to-action button that
 * pairs a label with a URL; mock is a fixed sample instance.
 */
package com.pelmemex.feature.accounts.in_app_notifications.domain.model

data class InAppNotificationDetails(
    val id: String,
    val title: String,
    val description: String,
    val button: Button?,
) {

    data class Button(
        val title: String,
        val url: String,
    )

    companion object {

        val mock = InAppNotificationDetails(
            id = "1",
            title = "\ud83d\udcc8 Your Standard account is ready!",
            description = "Welcome to the World\u2019s #1 broker!",
            button = InAppNotificationDetails.Button("Fund now!", "www.google.com")
        )

    }

}
