/*
 * Lists the two user actions the first local agent deposit screen can send: going back and
 * continuing.
 */
package com.pelmemex.feature.deposit.localagent.presentation.firstscreen

import com.pelmemex.core.presentation.component.Component

internal interface LocalAgentFirstScreen {
    sealed interface Action : Component.Action {
        data object OnNavigateBackPressed : Action
        data object OnContinuePressed : Action
    }
}
