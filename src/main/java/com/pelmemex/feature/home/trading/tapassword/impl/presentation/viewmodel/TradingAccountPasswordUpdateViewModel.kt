/*
 * Handles changing a trading account's password. A ChangePassword action stores the entered
 * password, marks the request as in progress, and tracks an analytics event. It then calls the
 * password API through the repository's data source. A success emits PasswordUpdated. A failure
 * tracks a second analytics event carrying the error message, then clears the in-progress flag and
 * sets the error flag. The initial view state is built from the selected account and the
 * localizer. Close and navigate actions are forwarded to the router's navigator.
 */
package com.pelmemex.feature.home.trading.tapassword.impl.presentation.viewmodel

import unnamed.ActionComponent as SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsTracker
import unnamed.AppRouter
import unnamed.PasswordUpdateAction.ChangePassword
import unnamed.TradingPasswordResult.Failure
import unnamed.StringResolver as LokalizeCache
import unnamed.PasswordChangeAnalyticsEvent
import unnamed.PasswordCloseAction
import unnamed.PasswordDataSource
import unnamed.PasswordNavigateAction
import unnamed.PasswordRepository
import unnamed.PasswordUpdateAction
import unnamed.PasswordUpdateState
import unnamed.PasswordUpdateViewState
import unnamed.PasswordUpdated
import unnamed.TradingPasswordResult.Success
import unnamed.PasswordUpdateArgs as TradingAccount

class TradingAccountPasswordUpdateViewModel(
    selectedAccount: TradingAccount,
    private val passwordRepository: PasswordRepository,
    private val router: AppRouter,
    private val analytics: AnalyticsTracker,
    localizer: LokalizeCache,
) : SingleComponent<PasswordUpdateState, PasswordUpdateViewState, PasswordUpdateAction>(
    { PasswordUpdateState() },
    { PasswordUpdateViewState(selectedAccount, localizer) },
) {
    suspend fun changePassword(
        action: ChangePassword,
        state: PasswordUpdateViewState,
    ) {
        // Clearing hasError here removes the error left by a previous failed attempt as soon as
        // the user tries again.
        mutableState.update {
            it.copy(
                pwd = action.pwd,
                inProgress = true,
                hasError = false,
            )
        }

        // This event is tracked before the request is sent, so it is recorded on every attempt,
        // whatever the outcome.
        with(state.selectedAccount) {
            analytics.track(
                PasswordChangeAnalyticsEvent(
                    accountType,
                    isConnectedToDynamic,
                    accountNumber,
                    email,
                    accountTypeDynamic,
                    1.toByte(),
                )
            )
        }

        // The request result is either a success or a failure carrying an API error.
        val result = (passwordRepository.dataSource as PasswordDataSource).api.changePassword(
            state.selectedAccount.id,
            action.pwd,
        )
        // On success, only the one-off PasswordUpdated event is sent. The inProgress flag set
        // above stays true.
        if (result is Success) {
            sendEvent(PasswordUpdated)
        }
        // A result that is neither Success nor Failure leaves the state unchanged, with inProgress
        // still true.
        if (result is Failure) {
            val error = result.error
            with(state.selectedAccount) {
                analytics.track(
                    PasswordChangeAnalyticsEvent(
                        accountType,
                        accountNumber,
                        email,
                        accountTypeDynamic,
                        error.message.orEmpty(),
                        isConnectedToDynamic,
                    )
                )
            }
            // This resets the flags only; the pwd entered earlier is kept in the state.
            mutableState.update { it.copy(inProgress = false, hasError = true) }
        }
    }

    override suspend fun handleAction(
        action: PasswordUpdateAction,
        event: PasswordUpdateState,
        state: PasswordUpdateViewState,
    ) {
        // ChangePassword suspends handleAction until the API call and its state updates have
        // finished.
        when (action) {
            is PasswordCloseAction -> router.navigator.exit()
            is PasswordNavigateAction -> navigate { router.navigator.navigate(action.route) }
            is ChangePassword -> changePassword(action, state)
        }
    }
}
