/*
 * Backs a loyalty card screen. Each profile emission is formatted into levelsData in the state.
 * Init dispatches CheckAvailabilityStatus, which loads the settings store. Each click action sends
 * an analytics event named with the user's tier, or "None" when there is no data. After that it
 * calls bankProNavigation. For trade, the call used depends on whether the user's current level
 * type has an active entry.
 */
package com.pelmemex.feature.loyalty.main.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsTracker
import unnamed.BankProNavigation
import unnamed.CloseClickEvent
import unnamed.DispatcherProvider
import unnamed.OpenAccountClickEvent
import unnamed.ProfileAccess
import unnamed.SettingsStore
import unnamed.SignalFormatter
import unnamed.TradeClickEvent
import unnamed.UserLoyaltyAction
import unnamed.UserLoyaltyIntent
import unnamed.UserLoyaltyState

class UserLoyaltyViewModel(
    profileAccess: ProfileAccess,
    val settingsStore: SettingsStore,
    val signalFormatter: SignalFormatter,
    val bankProNavigation: BankProNavigation,
    val analyticsTracker: AnalyticsTracker,
    val dispatcherProvider: DispatcherProvider
) : SingleComponent<UserLoyaltyIntent, UserLoyaltyState, UserLoyaltyAction>(
    { UserLoyaltyIntent() },
    { UserLoyaltyState() }
) {

    init {
        // Every emission is passed to the formatter as is and replaces levelsData as a whole.
        profileAccess.observe().onEach { data ->
            stateFlow.update { state ->
                state.copy(levelsData = signalFormatter.formatLoyaltyCardUiState(data))
            }
        }.launchIn(viewModelScope)
        dispatch(UserLoyaltyAction.CheckAvailabilityStatus)
    }

    override suspend fun handleEvent(
        action: UserLoyaltyAction,
        intent: UserLoyaltyIntent,
        lastQueuedState: UserLoyaltyState
    ) {
        when (action) {
            is UserLoyaltyAction.CheckAvailabilityStatus -> {
                settingsStore.load()
            }

            is UserLoyaltyAction.OnCloseClick -> {
                // The event is sent only when model data exists. launch() is called either way.
                val data = currentModel().data
                if (data != null) {
                    analyticsTracker.track(CloseClickEvent(data.status.tier.name ?: "None"))
                }
                bankProNavigation.launch()
            }

            is UserLoyaltyAction.OnOpenAccountClick -> {
                // As with close, a missing model skips only the analytics, and digest() still
                // runs.
                val data = currentModel().data
                if (data != null) {
                    analyticsTracker.track(OpenAccountClickEvent(data.status.tier.name ?: "None"))
                }
                bankProNavigation.digest()
            }

            is UserLoyaltyAction.OnTradeClick -> {
                val status = currentModel().data?.status
                // When there is no data, levelType is null. isActive is still false then, because
                // data is checked first.
                val levelType = currentModel().data?.details?.currentLevel?.type
                val data = currentModel().data
                // Only an active entry for the user's current level type counts
                val isActive = data != null && data.levels.firstOrNull { it.type == levelType }?.isActive == true
                // A null status or a null tier name both give "None".
                val levelName = status?.let { it.tier.name } ?: "None"

                analyticsTracker.track(TradeClickEvent(levelName))
                // Active users get launch(), the same call the close button makes. Other users get
                // launchAdapter with the status level number and the level name. For example, with
                // no model data isActive is false, so the call is launchAdapter(0, "None").
                when {
                    isActive -> bankProNavigation.launch()
                    else -> bankProNavigation.launchAdapter(if (status != null) status.level.number else 0, levelName)
                }
            }
        }
    }
}
