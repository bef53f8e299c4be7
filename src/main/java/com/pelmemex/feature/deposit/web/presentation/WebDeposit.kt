/*
 * Declares the web deposit screen's state, actions and event: a dialog flag, the loaded deposit
 * URL, and an event carrying the page address.
 */
package com.pelmemex.feature.deposit.web.presentation

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.web.domain.model.DepositUrl
import app.darktheme.IsSystemInDarkTheme

interface WebDeposit {
    data class ViewState(val showErrorDialog: Boolean) : Component.ViewState

    data class ModelState(val depositUrl: DepositUrl?) : Component.ModelState

    sealed interface Action : Component.Action {
        data class GetWebDepositUrl(val isSystemInDarkTheme: IsSystemInDarkTheme) : Action

        data object CloseErrorDialog : Action

        /**
         * Unlike CloseErrorDialog, this also requests the deposit page after hiding the dialog.
         */
        data object OkClick : Action
    }

    sealed interface Event : Component.Event {
        data class OpenWebPage(val url: String) : Event
    }
}
