/*
 * Declares the actions the bank promo screen can dispatch to its component's reducer.
 */
package com.pelmemex.feature.popup.promo.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component

interface BankPromoData {
    sealed interface Action : Component.Action {
        data object SkipPromo : Action
        data object NavigateToPromo : Action
        data object MarkStoredNotificationAsRead : Action
    }
}
