/*
 * Contract for the debug menu: Events open or close it, while Actions carry navigation requests,
 * option selections and the save click.
 */
package com.pelmemex.feature.debugmenu.presentation

import com.pelmemex.core.presentation.component.Component

interface DebugMenu {
    sealed interface Event : Component.Event {

        data object OpenMenu : Event

        data object CloseMenu : Event
    }

    sealed interface Action : Component.Action {

        data object OpenMenu : Action

        data object NavigateToEvraVik : Action

        data object NavigateToPaymentAcceptedAnimation : Action

        /**
         * These selections carry only a list position, so the handler must map selectedIndex back
         * to its own option list.
         */
        data class SelectUrl(val selectedIndex: Int) : Action

        data class SelectDeeplinkTtlDuration(val selectedIndex: Int) : Action

        data class SelectPasscodeDuration(val selectedIndex: Int) : Action

        data object SaveClicked : Action
    }
}
