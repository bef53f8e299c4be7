/*
 * Runs a debug menu screen that turns user actions into changes of two flows: stateFlow holds the
 * values the menu will save, and viewStateFlow holds the text and checkbox values it shows. Toggle
 * and picker actions change only these flows in memory. Nothing reaches preferences or
 * debugSettings until ApplyDebugSettings copies the pending values there. Other actions open test
 * screens through the shared router, or fill and clear the push tag, push token and feature flag
 * fields on demand.
 */
package com.pelmemex.feature.debugmenu.impl.presentation.debugmenu

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.B2cSetting
import unnamed.ClearedText
import unnamed.DebugFlagSetting
import unnamed.DebugMenuAction
import unnamed.DebugMenuDependencies
import unnamed.DebugMenuInitialState
import unnamed.DebugMenuInitialViewState
import unnamed.DebugMenuOptions
import unnamed.DebugMenuState
import debugmenu.DebugMenuViewState
import unnamed.DebugRouterHolder
import unnamed.DebugSettings
import com.pelmemex.direct.temp_feature.deposit.presentation.result.deposit.DepositKotaniPayResultFragment
import depositresult.DepositResultFragment
import unnamed.DepositStatus
import unnamed.EmptyFeatureFlags
import unnamed.ExperimentsRepository
import unnamed.FeatureFlags
import unnamed.FieldText
import unnamed.FlagSource
import unnamed.NavigatorHolder
import unnamed.NoEffect
import unnamed.PreferencesHolder
import unnamed.PushPrefsHolder
import unnamed.PushPrefsStore
import unnamed.PushTokenSource
import unnamed.RefreshEffect
import unnamed.ScreenSource
import unnamed.UiKitPlaygroundFragment
import app.viewmodel2.ViewModelScope

/**
 * The constructor parameters that are not declared as val feed only the two initial-state builders
 * and are not used afterward.
 */
internal class DebugMenuViewModel(
    b2cSource: B2cSetting,
    private val b2cToggle: B2cSetting,
    flagSource: FlagSource,
    private val firstLaunchVideoToggle: DebugFlagSetting,
    screenSource: ScreenSource,
    private val copyTradingMockToggle: DebugFlagSetting,
    private val referralPrefs: PreferencesHolder,
    debugPrefs: PreferencesHolder,
    private val pushPrefs: PushPrefsHolder,
    private val pushTokenSource: PushTokenSource,
    private val debugSettings: DebugSettings,
    private val debugRouterHolder: DebugRouterHolder,
    private val navigatorHolder: NavigatorHolder,
    private val experimentsRepository: ExperimentsRepository,
    private val coroutineScope: ViewModelScope,
    dependencies: DebugMenuDependencies
) : SingleComponent<DebugMenuState, DebugMenuViewState, DebugMenuAction>(
        DebugMenuInitialState(dependencies, debugPrefs, debugSettings, b2cSource, flagSource, screenSource),
        DebugMenuInitialViewState(dependencies, debugPrefs, debugSettings)
    ) {
    override suspend fun handleAction(
        action: DebugMenuAction,
        state: DebugMenuState,
        viewState: DebugMenuViewState
    ) {
        // The router is read once for every action, including actions that never navigate.
        val router = navigatorHolder.router
        when (action) {
            is DebugMenuAction.Refresh -> if (state.forceOffline) send(RefreshEffect)
            is DebugMenuAction.DebugDelayChanged -> updateDebugDelay(action.index)
            is DebugMenuAction.ReferralTtlChanged -> updateReferralTtl(action.index)
            is DebugMenuAction.B2cChanged -> updateB2cState(action.enabled)
            is DebugMenuAction.FirstLaunchVideoChanged -> updateFirstLaunchVideoState(action.enabled)
            is DebugMenuAction.CopyTradingMockChanged -> updateCopyTradingMockState(action.enabled)
            DebugMenuAction.ApplyDebugSettings -> {
                // Persist the edited debug values, then close the menu
                if (debugSettings.debugDelay != state.debugDelayState) {
                    // The delay is written only when it differs from the stored value, so an
                    // unchanged delay causes no write.
                    debugSettings.debugDelay = state.debugDelayState
                }
                val referralTtl = state.referralTtlState
                val preferences = referralPrefs.preferences
                // A positive TTL is saved synchronously with commit, so 15 stores 15. A value of
                // zero or less removes the key instead of saving it.
                if (referralTtl > 0L) {
                    preferences.sharedPreferences.edit()
                        .putLong("DEBUG_REFERRAL_PARAMETERS_TTL_MINUTES", referralTtl)
                        .commit()
                } else {
                    preferences.remove("DEBUG_REFERRAL_PARAMETERS_TTL_MINUTES")
                }
                // The three flags are written every time settings are applied, even when they are
                // unchanged.
                b2cToggle.repository.dataSource.preferences.putBoolean("debug_b2c_enabled", state.b2cState)
                firstLaunchVideoToggle.repository.dataSource.preferences
                    .putBoolean("debug_first_launch_video_enabled", state.firstLaunchVideoState)
                copyTradingMockToggle.repository.dataSource.preferences
                    .putBoolean("debug_copy_trading_mock_data", state.copyTradingMockState)
                send(NoEffect)
            }
            DebugMenuAction.OpenEvraVik -> {
                send(NoEffect)
                // NoEffect is sent before each of these navigations.
                router.navigateTo(FragmentScreen("EvraVik") { UiKitPlaygroundFragment() })
            }
            DebugMenuAction.OpenKotaniPayResult -> {
                send(NoEffect)
                router.navigateTo(FragmentScreen("DepositKotaniPayResult") { DepositKotaniPayResultFragment() })
            }
            DebugMenuAction.OpenDepositAccepted -> {
                send(NoEffect)
                val status = DepositStatus.Accepted
                // Both deposit result screens use the key "DepositResult" and differ only in the
                // status passed to newInstance.
                router.navigateTo(FragmentScreen("DepositResult") { DepositResultFragment.newInstance(status) })
            }
            DebugMenuAction.OpenDepositPending -> {
                send(NoEffect)
                val status = DepositStatus.Pending
                router.navigateTo(FragmentScreen("DepositResult") { DepositResultFragment.newInstance(status) })
            }
            DebugMenuAction.ClearPushTag -> viewStateFlow.update { it.copy(pushTagText = ClearedText) }
            DebugMenuAction.ClearPushToken -> viewStateFlow.update { it.copy(pushTokenText = ClearedText) }
            DebugMenuAction.LoadPushTag -> {
                val pushTag = (pushPrefs.store as PushPrefsStore).preferences.sharedPreferences
                    .getString("push_tag", null)
                // A missing push tag leaves the current field text as it is and does not clear it.
                if (pushTag != null) {
                    viewStateFlow.update { it.copy(pushTagText = FieldText(pushTag)) }
                }
            }
            DebugMenuAction.LoadPushToken -> loadPushToken()
            DebugMenuAction.LoadFeatureFlags -> loadFeatureFlags()
            DebugMenuAction.ClearFeatureFlagsAction -> viewStateFlow.update { it.copy(featureFlags = EmptyFeatureFlags) }
            DebugMenuAction.LaunchInitAction -> {
                // launchInit runs in the injected scope, so handleAction returns without waiting
                // for it to finish.
                coroutineScope.launch { debugRouterHolder.launchInit() }
            }
        }
    }
    /**
     * Each toggle updater sets the pending value that Apply will persist and the checkbox that is
     * shown. Both must change together, or the screen and the saved value would disagree.
     */
    private fun updateB2cState(state: Boolean) {
        stateFlow.update { it.copy(b2cState = state) }
        viewStateFlow.update { it.copy(showB2Cchecked = state) }
    }
    private fun updateFirstLaunchVideoState(state: Boolean) {
        stateFlow.update { it.copy(firstLaunchVideoState = state) }
        viewStateFlow.update { it.copy(firstLaunchVideoChecked = state) }
    }
    private fun updateCopyTradingMockState(state: Boolean) {
        stateFlow.update { it.copy(copyTradingMockState = state) }
        viewStateFlow.update { it.copy(copyTradingMockChecked = state) }
    }
    /**
     * The index selects an entry from ttlMinutes. The state keeps the number and the view keeps
     * its text, so an entry of 30 becomes "30". An index outside the list throws.
     */
    private fun updateReferralTtl(index: Int) {
        stateFlow.update { it.copy(referralTtlState = DebugMenuOptions.ttlMinutes[index]) }
        viewStateFlow.update { it.copy(referralTtlState = DebugMenuOptions.ttlMinutes[index].toString()) }
    }
    /**
     * This works like the referral TTL picker but reads from durationOptions, and the result is
     * written to debugSettings on Apply.
     */
    private fun updateDebugDelay(index: Int) {
        stateFlow.update { it.copy(debugDelayState = DebugMenuOptions.durationOptions[index]) }
        viewStateFlow.update { it.copy(debugDelayState = DebugMenuOptions.durationOptions[index].toString()) }
    }
    private suspend fun loadPushToken() {
        val token = pushTokenSource.getPushToken()
        // An empty token leaves the displayed token unchanged.
        if (token.isNotEmpty()) {
            viewStateFlow.update { it.copy(pushTokenText = FieldText(token)) }
        }
    }
    private suspend fun loadFeatureFlags() {
        val flags = experimentsRepository.getFeatureFlags()
        // The fetched flags replace the current list in full, and ClearFeatureFlagsAction resets
        // it to EmptyFeatureFlags.
        viewStateFlow.update { it.copy(featureFlags = FeatureFlags(flags)) }
    }
}
