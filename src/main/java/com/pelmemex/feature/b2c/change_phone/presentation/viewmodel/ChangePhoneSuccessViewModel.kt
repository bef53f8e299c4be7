/*
 * Backs the screen shown after a phone change succeeds; its only behaviour is closing the flow
 * through the navigator.
 */
package com.pelmemex.feature.b2c.change_phone.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import unnamed.ChangePhoneSuccessAction
import unnamed.ChangePhoneSuccessInitialState
import unnamed.ChangePhoneSuccessReducer
import unnamed.ChangePhoneSuccessState
import unnamed.ChangePhoneSuccessViewState
import unnamed.DepositNavigator

class ChangePhoneSuccessViewModel(
    private val navigator: DepositNavigator,
) : SingleComponent<ChangePhoneSuccessState, ChangePhoneSuccessViewState, ChangePhoneSuccessAction>(
    ChangePhoneSuccessInitialState(),
    ChangePhoneSuccessReducer(),
) {
    override suspend fun handleAction(
        action: ChangePhoneSuccessAction,
        state: ChangePhoneSuccessState,
        viewState: ChangePhoneSuccessViewState,
    ) {
        when (action) {
            // Done and back navigation lead to the same close call, so confirming and leaving the
            // screen behave identically.
            ChangePhoneSuccessAction.Done, ChangePhoneSuccessAction.NavigateBack -> {
                navigator.close()
            }
        }
    }
}
