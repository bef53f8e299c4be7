/*
 * Models the More button as hidden, or visible with disabled accounts either shown or hidden.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.model

internal sealed interface MoreButtonState {

    sealed interface Visible : MoreButtonState {
        data object DisabledAccountsShown : Visible
        data object DisabledAccountsHidden : Visible
    }

    data object Hidden : MoreButtonState
}
