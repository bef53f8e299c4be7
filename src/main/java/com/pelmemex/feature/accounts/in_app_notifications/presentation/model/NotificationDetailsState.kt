/*
 * Tracks the notification details panel as hidden, loading or visible; the only visible form,
 * Simple, has a title, a description and an optional link button.
 */
package com.pelmemex.feature.accounts.in_app_notifications.presentation.model

sealed interface NotificationDetailsState {
    data object Hidden : NotificationDetailsState

    data object Loading : NotificationDetailsState

    sealed interface Visible : NotificationDetailsState {
        data class Simple(
            val title: String,
            val description: String,
            val button: Button?,
        ) : Visible {
            data class Button(
                val title: String,
                val url: String,
            )
        }
    }
}
