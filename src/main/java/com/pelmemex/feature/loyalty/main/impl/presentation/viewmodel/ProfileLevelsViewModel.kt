/*
 * Drives a loyalty levels screen from user actions. A profile observer closes the screen whenever
 * the observed data becomes null. Init dispatches CheckAvailabilityStatus, which makes the
 * settings store load. Level selection updates the levels in state and sends an analytics event.
 * Link and home clicks also send events, each with the current level name, or "None" when no data
 * is present. The currency terms click opens a PDF screen for the terms URL.
 */
package com.pelmemex.feature.loyalty.main.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsTracker
import unnamed.CurrentLevelOpenedEvent
import unnamed.CurrentLevelPage
import unnamed.DispatcherProvider
import unnamed.EmailScreen
import unnamed.FlowDelegate
import unnamed.GoHomeClickEvent
import unnamed.LegalDocsPdfFragment
import unnamed.LevelsSource
import unnamed.LinkClickEvent
import unnamed.NavigationHolder
import unnamed.OtherLevelOpenedEvent
import unnamed.ProfileAccess
import unnamed.ProfileLevelsAction
import unnamed.ProfileLevelsIntent
import unnamed.ProfileLevelsState
import unnamed.SettingsStore

class ProfileLevelsViewModel(
    val navigationHolder: NavigationHolder,
    val settingsStore: SettingsStore,
    profileAccess: ProfileAccess,
    val flowDelegate: FlowDelegate,
    val analyticsTracker: AnalyticsTracker,
    val dispatcherProvider: DispatcherProvider,
    levelsSource: LevelsSource
) : SingleComponent<ProfileLevelsIntent, ProfileLevelsState, ProfileLevelsAction>(
    { ProfileLevelsIntent() },
    { ProfileLevelsState(levelsSource) }
) {

    init {
        // The observer runs in viewModelScope for the life of the view model. It can exit the
        // screen at any time the profile data turns null, not just at start.
        profileAccess.observe().onEach { data ->
            if (data == null) {
                flowDelegate.router.exit()
            }
        }.launchIn(viewModelScope)
        // The observer is set up before this dispatch, so a null profile also exits while settings
        // are loading.
        dispatch(ProfileLevelsAction.CheckAvailabilityStatus)
    }

    override suspend fun handleEvent(
        action: ProfileLevelsAction,
        intent: ProfileLevelsIntent,
        lastQueuedState: ProfileLevelsState
    ) {
        when (action) {
            ProfileLevelsAction.CheckAvailabilityStatus -> {
                settingsStore.load()
            }

            ProfileLevelsAction.OnBackClick -> navigationHolder.router.exit()

            is ProfileLevelsAction.OnLevelClick -> {
                // The selection is written to the state before the analytics event is built below.
                stateFlow.update { state ->
                    state.copy(levels = state.levels.select(action.id))
                }
                // This branch reads the level name from model.flow. The other branches read it
                // from intent.data. Both fall back to "None" when the data is null.
                val levelName = model.flow.value.data?.let { it.details.currentLevel.name } ?: "None"
                // The event type depends on the current page in viewState. CurrentLevelPage gives
                // CurrentLevelOpenedEvent, and any other page gives OtherLevelOpenedEvent. Both
                // carry the same level name.
                analyticsTracker.track(
                    if (viewState.flow.value.levels.current is CurrentLevelPage) {
                        CurrentLevelOpenedEvent(levelName)
                    } else {
                        OtherLevelOpenedEvent(levelName)
                    }
                )
            }

            is ProfileLevelsAction.OnLoyaltyRulesUrlClick -> {
                val levelName = intent.data?.let { it.details.currentLevel.name } ?: "None"
                analyticsTracker.track(LinkClickEvent(action.url, levelName))
            }

            ProfileLevelsAction.OnGoHomeClick -> {
                val levelName = intent.data?.let { it.details.currentLevel.name } ?: "None"
                analyticsTracker.track(GoHomeClickEvent(levelName))
                // The as? cast gives null when the activity is missing or is not a MainActivity.
                // In that case openHome is skipped, but the analytics event has already been sent.
                val activity = navigationHolder.activityProvider.activity as? MainActivity
                activity?.openHome()
            }

            ProfileLevelsAction.OnCurrencyTermsUrlClick -> {
                // When the intent has no data or no terms URL, this click does nothing and sends
                // no analytics.
                val url = intent.data?.let { it.details.terms.url }
                if (url != null) {
                    val router = navigationHolder.router
                    // The arguments carry the terms URL and a fixed program title for the PDF
                    // screen.
                    val args = EmailScreen(url, "Acme Loyalty Program")
                    // The screen key is "GalleNexPdf". The fragment is built by the lambda when
                    // the router creates the screen.
                    router.navigateTo(
                        FragmentScreen("GalleNexPdf") {
                            LegalDocsPdfFragment.newInstance(args)
                        }
                    )
                }
            }
        }
    }
}
