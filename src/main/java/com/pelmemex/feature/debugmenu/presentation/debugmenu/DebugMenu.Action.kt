/*
 * Actions are the user inputs that the debug menu view model reduces, and the three Select actions
 * carry an index into an option list. Events are the one-off open and close signals the view model
 * sends back to the screen.
 */
package com.pelmemex.feature.debugmenu.presentation.debugmenu

import com.pelmemex.core.presentation.component.Component

object DebugMenu {
    sealed interface Action : Component.Action {
        data object OpenMenu : Action
        data class SelectPasscodeDuration(val selectedIndex: Int) : Action
        data class SelectUrl(val selectedIndex: Int) : Action
        data class SelectDeeplinkTtlDuration(val selectedIndex: Int) : Action
        data object SaveClicked : Action

        data object NavigateToEvraVik : Action
        data object NavigateToPaymentAcceptedAnimation : Action
    }

    sealed interface Event : Component.Event {
        data object OpenMenu : Event
        data object CloseMenu : Event
    }
}
