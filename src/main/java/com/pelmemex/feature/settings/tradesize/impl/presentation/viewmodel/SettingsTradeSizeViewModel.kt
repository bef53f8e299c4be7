/*
 * Lets the user choose between units and lots for trade size. The init block collects the settings
 * flow into view model state for as long as the scope lives. reduce maps the stored unitsEnabled
 * flag to one option per TradeSizeUnit entry and marks only the entry matching that flag. A
 * selection event writes the changed flag through SettingsUpdater and then reports it to
 * analytics.
 */
package com.pelmemex.feature.settings.tradesize.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import unnamed.ActionFlow
import unnamed.AnalyticsTracker
import unnamed.ChartOption
import unnamed.FlowRouter
import unnamed.SettingsChangedResult
import unnamed.SettingsCollectAction
import unnamed.SettingsInitialState
import unnamed.SettingsSource
import unnamed.SettingsUpdater
import unnamed.TradeSizeEvent
import unnamed.TradeSizeSettingsState
import unnamed.TradeSizeState
import unnamed.TradeSizeUnit
import app.viewmodel2.ViewModelScope
import kotlinx.coroutines.flow.launchIn

class SettingsTradeSizeViewModel(
    val pageRouter: FlowRouter,
    val resultSink: AnalyticsTracker,
    val settingsUpdater: SettingsUpdater,
    settingsSource: SettingsSource,
    viewModelScope: ViewModelScope,
) : FxViewModel<TradeSizeState, TradeSizeSettingsState, TradeSizeEvent>(
    viewModelScope,
    SettingsInitialState<TradeSizeSettingsState>(5),
) {

    init {
        // launchIn ties this collection to scope, so it is cancelled together with the view model
        // scope.
        ActionFlow(settingsSource.settingsFlow(), SettingsCollectAction(this, null, 4), 3)
            .launchIn(scope)
    }

    override fun reduce(domain: TradeSizeSettingsState): TradeSizeState {
        // A false flag always maps to Lots. For example, unitsEnabled false makes the Lots option
        // the selected one.
        val selected = if (domain.settings.unitsEnabled) TradeSizeUnit.Units else TradeSizeUnit.Lots
        return TradeSizeState(
            options = TradeSizeUnit.entries.map { unit ->
                ChartOption(
                    type = unit,
                    isSelected = unit == selected,
                )
            },
        )
    }

    override suspend fun handleEvent(event: TradeSizeEvent) {
        when (event) {
            is TradeSizeEvent.Back -> pageRouter.router.exit()
            is TradeSizeEvent.UnitSelected -> applyTradeSizeUnit(event.unit)
        }
    }

    /**
     * The update is built from the current state and the method returns early when nothing
     * changes. For example, choosing Lots while unitsEnabled is already false causes neither a
     * write nor an analytics event.
     */
    suspend fun applyTradeSizeUnit(unit: TradeSizeUnit) {
        val current = stateFlow.value.settings
        val updated = current.copy(unitsEnabled = unit == TradeSizeUnit.Units)
        if (current == updated) return

        settingsUpdater.update(updated)
        // Analytics runs only after update has returned, so it reports the value that was passed
        // to the updater.
        resultSink.trackEvent(SettingsChangedResult(unitsEnabled = updated.unitsEnabled))
    }
}
