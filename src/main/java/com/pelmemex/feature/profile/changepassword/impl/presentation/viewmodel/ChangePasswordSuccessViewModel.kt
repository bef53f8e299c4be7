/*
 * Holds no changing screen data: the state is never read, and every event leads to the password
 * repository's finish call.
 */
package com.pelmemex.feature.profile.changepassword.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import unnamed.ChangePasswordSuccessEvent
import unnamed.ChangePasswordSuccessState
import unnamed.ChangePasswordSuccessViewState
import app.viewmodel2.ViewModelScope

/**
 * Screen shown after the password was changed; its only event finishes the flow.
 */
class ChangePasswordSuccessViewModel(
    private val passwordRepository: unnamed.PasswordRepository,
    viewModelScope: ViewModelScope,
) : FxViewModel<ChangePasswordSuccessViewState, ChangePasswordSuccessState, ChangePasswordSuccessEvent>(
    viewModelScope = viewModelScope,
    initialState = { ChangePasswordSuccessState() },
) {

    // The state is ignored, and the same ChangePasswordViewState object is always returned.
    override fun reduce(state: ChangePasswordSuccessState): ChangePasswordSuccessViewState {
        return ChangePasswordSuccessViewState
    }

    // The event itself is not inspected, so any event type calls finish.
    override suspend fun handleEvent(event: ChangePasswordSuccessEvent) {
        passwordRepository.finish()
    }
}
