/*
 * Backs the trading settings screen: two flows started in init copy the stored trade settings and
 * the chart settings into the core state held by coordinator, and reduce turns that state into the
 * UI state. handleEvent sends each effect either to router navigation or to a method that saves a
 * changed copy of the current trade through updateUseCase and tracks analytics. None of these
 * methods writes trade into the state itself; trade in the state changes only through the settings
 * flow.
 */
package com.pelmemex.feature.settings.tradingsettings.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsTracker
import unnamed.ChartSettingsProvider
import unnamed.ChartsOpenedEvent
import unnamed.ConfirmationChangedEvent
import unnamed.DepositNavigator
import unnamed.IpProcessor
import unnamed.PreferencesStore
import com.pelmemex.direct.ui.main.settings.trading.SettingsTradeSizeFragment
import unnamed.SettingsTradingChartsFragment
import unnamed.SettingsTradingCoreState
import unnamed.SettingsTradingEffect
import unnamed.SettingsTradingEffect.ApplyVisibility
import unnamed.SettingsTradingEffect.Close
import unnamed.SettingsTradingEffect.OpenCharts
import unnamed.SettingsTradingEffect.OpenTradeSize
import unnamed.SettingsTradingEffect.SwitchToUnits
import unnamed.SettingsTradingEffect.ToggleConfirmation
import unnamed.SettingsTradingEffect.ToggleEnabled
import unnamed.SettingsTradingStateSource
import unnamed.SettingsTradingUiState
import unnamed.SettingsTradingUpdateUseCase
import unnamed.TradeSizeType
import unnamed.TradingEnabledChangedEvent
import unnamed.UnitsChangedEvent
import app.viewmodel2.ViewModelScope

internal class SettingsTradingViewModel(
    ipProcessor: IpProcessor,
    chartSettingsProvider: ChartSettingsProvider,
    val updateUseCase: SettingsTradingUpdateUseCase,
    settingsSource: SettingsTradingStateSource,
    val analytics: AnalyticsTracker,
    val navigator: DepositNavigator,
    scope: ViewModelScope,
) : FxViewModel<SettingsTradingUiState, SettingsTradingCoreState, SettingsTradingEffect>(
    scope,
    { SettingsTradingCoreState.initial(ipProcessor) }
) {

    init {
        // Each emission replaces only the trade part of the core state, so chart and visible keep
        // their values.
        settingsSource.settings()
            .onEach { trade -> coordinator.update { it.copy(trade = trade) } }
            .launchIn(coroutineScope)

        // Each raw preferences snapshot is decoded by read, snapshots that decode to null are
        // dropped, and only the chart part goes into state.
        val chartPreferences = chartSettingsProvider.repository.storage.preferences
        (chartPreferences.store as PreferencesStore).data
            .map { chartPreferences.read(it) }
            .filterNotNull()
            .map { it.chart }
            .onEach { chart -> coordinator.update { it.copy(chart = chart) } }
            .launchIn(coroutineScope)
    }

    // Flips enabled and always clears confirmation in the same saved copy. For example,
    // enabled=true with confirmation=true saves false and false and tracks both events, while
    // confirmation=false tracks only the enabled event.
    suspend fun toggleEnabled() {
        val trade = coordinator.value.trade
        trade.copy(enabled = !trade.enabled, confirmation = false).let {
            updateUseCase(it)
            analytics.track(TradingEnabledChangedEvent(it.enabled))

            if (trade.confirmation != it.confirmation) analytics.track(ConfirmationChangedEvent(it.confirmation))
        }
    }

    override fun reduce(state: SettingsTradingCoreState): SettingsTradingUiState = SettingsTradingUiState(
        enabled = state.trade.enabled,
        confirmation = state.trade.confirmation,
        visible = state.visible,
        units = state.trade.units,
        model = if (state.trade.useUnits) TradeSizeType.Units else TradeSizeType.Lots,
        chart = state.chart
    )

    override suspend fun handleEvent(
        event: SettingsTradingEffect
    ) {
        // SwitchToUnits goes to toggleUnits, which flips units. ToggleConfirmation goes to
        // switchToUnits, which handles the confirmation flag.
        when (event) {
            is ToggleEnabled -> toggleEnabled()
            is SwitchToUnits -> toggleUnits()

            is ToggleConfirmation -> switchToUnits()

            is ApplyVisibility -> applyVisibility(event)

            is OpenTradeSize -> {
                navigator.router.navigateTo(FragmentScreen("SettingsTradeSize") { SettingsTradeSizeFragment() })
            }

            is Close -> {
                navigator.router.exit()
            }

            is OpenCharts -> {
                analytics.track(ChartsOpenedEvent)

                navigator.router.navigateTo(FragmentScreen("SettingsTradingCharts") { SettingsTradingChartsFragment.newInstance(false) })
            }
        }
    }

    // A confirmed event saves confirmation=true and tracks it. In either case visible is reset to
    // false.
    suspend fun applyVisibility(event: ApplyVisibility) {
        if (event.confirmed) {
            val changed = coordinator.value.trade.copy(confirmation = true).let {
                updateUseCase(it)
                ConfirmationChangedEvent(it.confirmation)
            }
            analytics.track(changed)
        }

        coordinator.update { it.copy(visible = false) }
    }

    // Does nothing while trading is disabled. Confirmation that is on is saved off at once.
    // Confirmation that is off is not saved here; visible is set instead, and applyVisibility
    // saves it later.
    suspend fun switchToUnits() {
        coordinator.value.trade.let { trade ->
            if (!(trade.enabled)) return

            if (trade.confirmation) {
                trade.copy(confirmation = false).let {
                    updateUseCase(it)
                    analytics.track(ConfirmationChangedEvent(it.confirmation))
                }
            }
            else {
                // Turning the confirmation on goes through the dialog first
                coordinator.update { it.copy(visible = true) }
            }
        }
    }

    // Flips units on a copy of the current trade, saves the copy and tracks the new value.
    suspend fun toggleUnits() {
        coordinator.value.trade.let { it.copy(units = !it.units) }.let {
            updateUseCase(it)
            analytics.track(UnitsChangedEvent(it.units))
        }
    }
}
