/*
 * Defines the state, messages, effects and events of the partnership pop-up's TEA loop. A
 * ConfirmClicked message becomes a MarkStoredNotificationAsRead effect that carries the same
 * notification id. Failures reach the view only as a FailureEvent.
 */
package com.pelmemex.feature.popup.partnership.presentation

import com.pelmemex.core.tea.Tea

public interface PopUpPartnershipTea {

    public data class State(
        public val isProceeding: Boolean,
    ) : Tea.State {

        override fun toString(): String =
            "State(isProceeding=$isProceeding)"
    }

    public sealed interface Msg : Tea.Msg {

        public class ConfirmClicked(val storedNotificationId: String) : Msg
    }

    public sealed interface Effect : Tea.Effect {

        public class MarkStoredNotificationAsRead(val storedNotificationId: String) : Effect
    }

    public sealed interface Event : Tea.Event {

        public class FailureEvent(val exception: Exception) : Event
    }
}
