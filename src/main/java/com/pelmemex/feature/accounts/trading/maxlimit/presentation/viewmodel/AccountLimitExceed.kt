/*
 * Defines the two actions the account-limit screen can send: going back or asking for live
 * support.
 */
package com.pelmemex.feature.accounts.trading.maxlimit.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component

interface AccountLimitExceed {
    sealed interface Action : Component.Action {
        data object OnBackButtonClicked : Action
        data object OnLiveSupportButtonClicked : Action
    }
}
