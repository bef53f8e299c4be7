/*
 * A view model for a screen that holds a target URL. Its state starts from the URL passed in, and
 * each action replaces the state with a new one built from that action's targetUrl. The Close
 * event exits through the router's navigator, and any other event throws
 * NoWhenBranchMatchedException.
 */
package com.pelmemex.feature.capitalloginredirect.presentation

import com.soltator.viewmodel.FxViewModel
import unnamed.CapitalLoginRedirectAction
import unnamed.CapitalLoginRedirectEvent
import unnamed.CapitalLoginRedirectState
import unnamed.DepositNavigator
import app.viewmodel2.ViewModelScope

class CapitalLoginRedirectViewModel(
    targetUrl: String,
    val router: DepositNavigator,
    viewModelScope: ViewModelScope
) : FxViewModel<
        CapitalLoginRedirectState,
        CapitalLoginRedirectAction,
        CapitalLoginRedirectEvent>(
    viewModelScope = viewModelScope,
    initialState = { CapitalLoginRedirectState(targetUrl = targetUrl) }
) {
    override suspend fun handleEvent(event: CapitalLoginRedirectEvent) {
        when (event) {
            CapitalLoginRedirectEvent.Close -> {
                router.navigator.exit()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The previous state is ignored entirely, so the result carries only action.targetUrl.
    override fun reduce(action: CapitalLoginRedirectAction): CapitalLoginRedirectState {
        return CapitalLoginRedirectState(targetUrl = action.targetUrl)
    }

}
