/*
 * Drives the screen shown when an account limit is exceeded. On creation it starts loading the
 * limit policy and refreshing accounts in parallel coroutines, then shows a loading state until
 * LimitStore supplies the real view state. User actions lead to closing with an analytics event,
 * showing an error, going back, or retrying the load.
 */
package com.pelmemex.feature.home.trading.maxlimit.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountRepository
import unnamed.AnalyticsTracker
import unnamed.BackAction
import unnamed.CloseAction
import unnamed.DepositNavigationEvent
import unnamed.DepositNavigator
import unnamed.Event
import unnamed.LimitExceedAction
import unnamed.LimitExceedLoading
import unnamed.LimitExceedState
import unnamed.LimitExceedViewState
import unnamed.LimitPolicy
import unnamed.LimitStore
import unnamed.RetryAction
import unnamed.ShowError

internal class AccountLimitExceedViewModel(
    private val limitPolicy: LimitPolicy,
    private val accountRepository: AccountRepository,
    private val limitStore: LimitStore,
    private val navigator: DepositNavigator,
    private val analytics: AnalyticsTracker,
) : SingleComponent<LimitExceedState, LimitExceedViewState, LimitExceedAction>(
    { LimitExceedState() },
    { LimitExceedLoading },
) {
    init {
        viewModelScope.launch { limitPolicy.load() }
        viewModelScope.launch { accountRepository.refresh() }
        // The two launches above run independently, and nothing here waits for them before the
        // store load starts.
        resetState()
    }

    fun resetState() {
        // The state is set to loading synchronously, so a retry shows loading again until the
        // launched load replaces it.
        mutableState.update { LimitExceedLoading }
        viewModelScope.launch { mutableState.value = limitStore.load() }
    }

    override suspend fun handleAction(
        action: LimitExceedAction,
        event: LimitExceedState,
        state: LimitExceedViewState,
    ) {
        when (action) {
            // The analytics event is tracked before the navigator closes the screen.
            CloseAction -> {
                analytics.track(DepositNavigationEvent(Event.AccountLimitExceeded))
                navigator.close()
            }

            is ShowError -> navigator.showError(action.error)
            BackAction -> navigator.back()
            RetryAction -> resetState()
        }
    }
}
