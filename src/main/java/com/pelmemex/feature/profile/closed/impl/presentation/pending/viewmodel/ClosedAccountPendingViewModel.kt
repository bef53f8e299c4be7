/*
 * Drives the pending-closure screen, where the user can reopen the account or dismiss the pending
 * state. On creation it records a screen-shown event and starts a status load in the view model
 * scope, ignoring its result. Reopening marks the view state as loading, reloads the account
 * status and reopens only when the status is reopenable, then tells the main activity. Blocked,
 * pending or failed loads end with loading cleared and hasError set. Dismissing clears the error
 * before calling the use case and tracking the dismissal. Every view state change goes through a
 * compare-and-set loop.
 */
package com.pelmemex.feature.profile.closed.impl.presentation.pending.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.ui.main.MainActivity
import kotlinx.coroutines.launch
import unnamed.AccountFlowType
import unnamed.AccountReopenedCommand
import unnamed.AccountStatusRepository
import unnamed.AnalyticsTracker
import unnamed.BlockedStatus
import unnamed.ClosedAccountPendingAction
import unnamed.ClosedAccountPendingState
import unnamed.ClosedAccountPendingViewState
import unnamed.ClosedAccountUseCase
import unnamed.CurrentActivityProvider
import unnamed.DismissAction
import unnamed.Failure
import unnamed.FormatterSet
import unnamed.PendingDismissedEvent
import unnamed.PendingScreenShownEvent
import unnamed.PendingStatus
import unnamed.ReopenAccountClickedEvent
import unnamed.ReopenAccountInteractor
import unnamed.ReopenAction
import unnamed.ReopenableStatus
import unnamed.Success
import unnamed.ViewModelScopes

class ClosedAccountPendingViewModel(
    private val accountStatusRepository: AccountStatusRepository,
    private val screenTracker: FormatterSet,
    private val dismissUseCase: ClosedAccountUseCase,
    private val reopenInteractor: ReopenAccountInteractor,
    private val activityProvider: CurrentActivityProvider,
    private val eventTracker: AnalyticsTracker
) : SingleComponent<ClosedAccountPendingState, ClosedAccountPendingViewState, ClosedAccountPendingAction>(
    { ClosedAccountPendingState() },
    { ClosedAccountPendingViewState() }
) {
    init {
        eventTracker.track(PendingScreenShownEvent)
        ViewModelScopes.scopeOf(this).launch {
            // The result is discarded here, and the reopen path loads the status again rather than
            // reusing this one.
            accountStatusRepository.loadStatus()
        }
    }

    override suspend fun process(
        action: ClosedAccountPendingAction,
        currentState: ClosedAccountPendingState,
        currentViewState: ClosedAccountPendingViewState
    ) {
        when (action) {
            is ReopenAction -> reopenAccount()
            is DismissAction -> dismissPending()
        }
    }

    private suspend fun reopenAccount() {
        eventTracker.track(ReopenAccountClickedEvent)
        // Compare-and-set loop: retries until the view state is swapped atomically
        while (true) {
            val current = viewState.value
            // If another coroutine replaced the state between the read and the set, compareAndSet
            // fails and the copy is rebuilt from the newer value, so no concurrent field change is
            // lost.
            if (viewState.compareAndSet(current, current.copy(isLoading = true))) break
        }
        // Loading stays true while this suspends, so the screen shows progress for the whole
        // status request.
        val result = accountStatusRepository.loadStatus()
        when (result) {
            is Success -> {
                when (result.value) {
                    is ReopenableStatus -> {
                        reopenInteractor.reopener.reopen(AccountFlowType.REOPEN_ACCOUNT)
                        // The cast yields null when no activity is held or the activity is another
                        // type. In that case the command is skipped, but loading is still cleared.
                        val mainActivity = activityProvider.activityHolder.activity as? MainActivity
                        mainActivity?.handleCommand(AccountReopenedCommand)
                        while (true) {
                            val current = viewState.value
                            if (viewState.compareAndSet(current, current.copy(isLoading = false))) break
                        }
                    }
                    is BlockedStatus, is PendingStatus -> {
                        // A blocked or still pending status is shown the same way as a failed
                        // load, with loading off and hasError on.
                        while (true) {
                            val current = viewState.value
                            if (viewState.compareAndSet(
                                    current,
                                    current.copy(
                                        isLoading = false,
                                        hasError = true
                                    )
                                )
                            ) break
                        }
                    }
                }
            }
            is Failure -> {
                while (true) {
                    val current = viewState.value
                    if (viewState.compareAndSet(
                            current,
                            current.copy(isLoading = false, hasError = true)
                        )
                    ) break
                }
            }
        }
    }

    private suspend fun dismissPending() {
        while (true) {
            val current = viewState.value
            // Only the error field is cleared here, and isLoading and hasError keep their values.
            if (viewState.compareAndSet(current, current.copy(error = null))) break
        }
        dismissUseCase.execute()
        eventTracker.track(PendingDismissedEvent)
    }
}
