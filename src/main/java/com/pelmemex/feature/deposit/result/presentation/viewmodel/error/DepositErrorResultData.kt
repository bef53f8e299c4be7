/*
 * Declares the deposit error screen's contract: one action that requests decline data and one
 * event that carries an optional error message.
 */
package com.pelmemex.feature.deposit.result.presentation.viewmodel.error

import com.pelmemex.core.presentation.component.Component

interface DepositErrorResultData {

    sealed interface Action : Component.Action {
        data object FetchDeclineData : Action
    }

    sealed interface Event : Component.Event {
        data class ShowErrorMessage(val message: String?) : Event
    }
}
