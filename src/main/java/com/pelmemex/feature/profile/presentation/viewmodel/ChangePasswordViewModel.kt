/*
 * Runs the change-password screen: reduce sends each action to the session manager, to the router,
 * or to a password change. A password change first marks the view as loading, then calls the use
 * case with the current and new passwords. On success it navigates onward; on failure it moves the
 * view to an Error state with a resource message. Errors are flagged as handled so the later check
 * shows only one message.
 */
package com.pelmemex.feature.profile.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.profile.domain.models.ChangePasswordError
import com.pelmemex.shared.auth.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.password.DefaultModelState
import app.resources2.ResourceIds
import app.profile.checks.ChangePasswordUseCase

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val sessionManager: SessionManager,
    private val router: ChangePasswordRouter,
) : SingleComponent<DefaultModelState, ChangePassword.ViewState, ChangePassword.Action>(
        savedStateHandle,
        { DefaultModelState.INSTANCE },
        { ChangePassword.ViewState() }
    ) {

    override suspend fun reduce(
        action: ChangePassword.Action,
        model: DefaultModelState,
        view: ChangePassword.ViewState
    ) {
        when(action) {
            ChangePassword.Action.ClearSession -> sessionManager.clear()
            ChangePassword.Action.GoToLogin -> router.navigateToLogin()
            ChangePassword.Action.OnBackPressed -> router.onBack()
            ChangePassword.Action.ChangePassword -> performChangePassword(view)
        }
    }

    private suspend fun performChangePassword(view: ChangePassword.ViewState) {
        setView {
            showLoading(this)
        }

        val result = changePasswordUseCase(
            view.currentPassword.value,
            view.newPassword.value
        )
        // On success isLoading is not reset here; only the router is called.
        if (result is Outcome.Success) {
            router.navigateToChangePasswordSuccess()
        }
        // A ResponseError is marked handled and mapped to the change-password failure message.
        if (result is Outcome.Error) {
            (result.cause as? ResponseError)?.let { responseError ->
                responseError.isHandled = true
                val changePasswordError = (responseError.value as ChangePasswordError)
                showError(ResourceIds.changePasswordFailed)
            }
        }
        // A ResponseError was already marked handled above, so this fallback shows the generic
        // message only for causes still unhandled.
        if (result is Outcome.Error && !(result.cause as RemoteError).isHandled) {
            (result.cause as RemoteError).isHandled = true
            showError(ResourceIds.genericError)
        }
    }

    private fun showLoading(s: ChangePassword.ViewState): ChangePassword.ViewState {
        return s.copy(isLoading = true)
    }

    private fun showError(error: Int) {
        setView { errorState(error, this) }
    }

    // Clears loading while setting the error, so the screen leaves its busy state.
    private fun errorState(error: Int, s: ChangePassword.ViewState): ChangePassword.ViewState {
        return s.copy(isLoading = false, state = ChangePassword.ViewState.State.Error(error))
    }
}
