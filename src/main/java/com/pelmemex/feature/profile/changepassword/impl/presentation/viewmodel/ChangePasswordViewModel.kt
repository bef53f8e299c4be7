/*
 * Drives the change-password form. A submit action turns loading on and sends the new and repeated
 * passwords to the use case. The screen is then left on success, or an error status is written on
 * failure. Dismiss only goes back. All state changes go through stateFlow.update, and setStatus is
 * the single place that turns loading off.
 */
package com.pelmemex.feature.profile.changepassword.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.ApiError
import unnamed.AppRouter
import unnamed.ChangePasswordAcceptedState
import unnamed.ChangePasswordAction
import unnamed.ChangePasswordDismiss
import unnamed.ChangePasswordState
import unnamed.ChangePasswordSubmit
import unnamed.ChangePasswordUseCase
import unnamed.ChangePasswordViewState
import unnamed.CommonStrings
import unnamed.ErrorMessages
import unnamed.Failure
import unnamed.StringResource
import unnamed.Success

class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val navigator: AppRouter,
) : SingleComponent<ChangePasswordState, ChangePasswordViewState, ChangePasswordAction>(
    { ChangePasswordState() },
    { ChangePasswordViewState() },
) {

    /** Submits the typed passwords and shows the outcome. */
    suspend fun changePassword(viewState: ChangePasswordViewState) {
        stateFlow.update { currentState ->
            currentState.copy(isLoading = true)
        }

        // The password values come from the viewState passed with the action, not from stored
        // state.
        val result = changePasswordUseCase.execute(
            newPassword = viewState.newPassword().value,
            confirmPassword = viewState.repeatPassword().value,
        )

        if (result is Success) {
            navigator.exit()
        }
        if (result is Failure) {
            // API error — show its message as the form's error status.
            val error = (result as Failure).value
            // An ApiError is dismissed, and the API error text becomes the form status.
            if (error is ApiError) {
                val apiError = error as ApiError
                apiError.dismiss()
                setStatus(CommonStrings.apiErrorText())
            }
        }
        // This runs after the block above, so for a non-retryable ApiError the fallback text
        // replaces the API text. Any failure that is not an ApiError always gets the fallback
        // text.
        if (result is Failure) {
            val error = (result as Failure).value
            if (!error.isRetryable() || error !is ApiError) {
                error.dismiss()
                setStatus(ErrorMessages.fallbackText())
            }
        }
    }

    /** New state with the screen now showing the error `status` and loading off. */
    fun setStatus(status: StringResource) {
        // Sets the status and clears isLoading in a single update.
        stateFlow.update { current ->
            current.copy(
                isLoading = false,
                status = ChangePasswordAcceptedState(status),
            )
        }
    }

    public override suspend fun handleEvent(
        action: ChangePasswordAction,
        state: ChangePasswordState,
        viewState: ChangePasswordViewState,
    ) {
        when (action) {
            is ChangePasswordSubmit -> changePassword(viewState)
            // Dismiss uses back(), while a successful submit uses exit().
            ChangePasswordDismiss -> navigator.back()
        }
    }
}
