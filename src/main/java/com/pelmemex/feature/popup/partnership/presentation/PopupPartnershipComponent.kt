/*
 * Declares the partnership popup's single outgoing event, which carries an exception to show, and
 * its single action, which marks a stored notification read by ID.
 */
package com.pelmemex.feature.popup.partnership.presentation

import com.pelmemex.core.presentation.component.Component

interface PopupPartnershipComponent {
    sealed interface Event : Component.Event {
        data class ShowException(
            val exception: Throwable
        ) : Event
    }

    sealed interface Action : Component.Action {
        data class MarkStoredNotificationAsRead(
            val id: String
        ) : Action
    }
}
