/*
 * Drives the rebates report screen. It keeps the total rebates and the current account's currency
 * in the state as the remote service and the account cache emit them. It also turns view actions
 * into dispatched events, dialog changes and navigation. Both streams run in viewModelScope, so
 * they end with the view model. A report request shows a dialog, opening the screen hides it and
 * rebuilds the profile tab's back stack, and dismissal hides it again.
 */
package com.pelmemex.feature.loyalty.rebates.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsTracker
import unnamed.BackAction
import unnamed.ComponentScope
import unnamed.DialogHidden
import unnamed.DialogVisible
import unnamed.DismissDialogAction
import unnamed.Event
import unnamed.LevelSelection
import unnamed.NavigationHolder
import unnamed.ProfileEvent
import unnamed.ProfileLevelsCreator
import unnamed.ProfileSettingsCreator
import unnamed.ProfileTab
import unnamed.ProfileTarget
import unnamed.RebatesApi
import unnamed.RebatesEventDispatcher
import unnamed.ReportModelFactory
import unnamed.ReportRequestEventSource
import unnamed.ReportStateCopier
import unnamed.ReportStateFactory
import unnamed.ReportViewState
import unnamed.ScreenOpenedAction
import unnamed.StringResolver
import unnamed.ViewAction

class RebatesReportViewModel(
    componentContext: ComponentScope,
    viewScope: ComponentScope,
    stringResolver: StringResolver,
    val navigation: NavigationHolder,
    val eventSender: RebatesEventDispatcher,
    val analytics: AnalyticsTracker,
    currency: String,
    val amount: Int,
) : SingleComponent<ReportStateCopier, ReportViewState, ViewAction>(
    ReportModelFactory(currency),
    ReportStateFactory(viewScope, stringResolver, analytics),
) {

    /**
     * Null totals are dropped by filterNotNull, so the state keeps its last total until a non-null
     * one arrives.
     */
    init {
        (componentContext.data.remote.service as RebatesApi).getTotalRebates()
            .map { it.total }
            .filterNotNull()
            .onEach { total -> mutableState.update { it.copy(total = total) } }
            .launchIn(viewModelScope)
        // Every cache update is mapped to its account and then to that account's currency, and
        // each result replaces the currency in the state.
        val data = viewScope.data
        data.cache.updates
            .map { data.accountFor(it) }
            .map { viewScope.currencyOf(it) }
            .onEach { accountCurrency -> mutableState.update { it.copy(currency = accountCurrency) } }
            .launchIn(viewModelScope)
    }

    override suspend fun handleAction(action: ViewAction, model: ReportStateCopier, viewState: ReportViewState) {
        when (action) {
            is ReportRequestEventSource -> {
                // The event carries the amount from the action, while the dialog is given the
                // amount passed to the constructor.
                eventSender.dispatch(Event(currentModel().defaultBonusAccountKey, action.amount))
                mutableState.update { it.copy(dialog = DialogVisible(amount)) }
            }
            ProfileTarget -> {
                // The profile event is sent before home is opened; if the activity is not a
                // MainActivity, only the event is sent.
                eventSender.dispatch(ProfileEvent(currentModel().defaultBonusAccountKey))
                (navigation.activityHolder.activity as? MainActivity)?.openHome()
            }
            BackAction -> navigation.router.exit()
            ScreenOpenedAction -> {
                // The dialog is hidden first, even when the activity is not a MainActivity and no
                // navigation follows.
                mutableState.update { it.copy(dialog = DialogHidden) }
                (navigation.activityHolder.activity as? MainActivity)?.let {
                    it.selectTab(ProfileTab)
                    val router = it.router
                    // The profile tab's chain is replaced so that settings becomes the root and
                    // the levels screen opens on top of it.
                    router.newRootChain(
                        FragmentScreen("ProfileSettings", fragmentCreator = ProfileSettingsCreator(false)),
                        FragmentScreen("ProfileLevelsScreen", fragmentCreator = ProfileLevelsCreator(LevelSelection.Current)),
                    )
                }
            }
            DismissDialogAction -> mutableState.update { it.copy(dialog = DialogHidden) }
        }
    }
}
