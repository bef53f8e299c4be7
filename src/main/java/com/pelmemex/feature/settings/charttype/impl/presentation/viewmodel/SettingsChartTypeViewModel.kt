/*
 * Persists and reflects the user's chart type choice for a settings screen. State is a
 * ChartTypeState holding one kind, seeded from the constructor's kind, and reduce turns it into a
 * list with one item per ChartType entry. A SelectChartTypeEffect saves the kind to preferences,
 * reports it to analytics and then replaces the state, which triggers a new reduce. A CloseEffect
 * only leaves the screen through the router's navigator.
 */
package com.pelmemex.feature.settings.charttype.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import unnamed.AnalyticsEvent
import unnamed.AppRouter
import unnamed.ChartType
import unnamed.ChartTypeChangedEvent
import unnamed.ChartTypeDependencies
import unnamed.ChartTypeItem
import unnamed.ChartTypeKind
import unnamed.ChartTypeListState
import unnamed.ChartTypeRepository
import unnamed.ChartTypeState
import unnamed.CloseEffect
import unnamed.SelectChartTypeEffect
import unnamed.SettingsChartTypeEffect
import app.viewmodel2.ViewModelScope

public class SettingsChartTypeViewModel(
    repository: ChartTypeRepository,
    dependencies: ChartTypeDependencies,
    router: AppRouter,
    scope: ViewModelScope,
    kind: ChartTypeKind,
) : FxViewModel<ChartTypeListState, ChartTypeState, SettingsChartTypeEffect>(scope, { ChartTypeState(kind = kind) }) {

    public val repository: ChartTypeRepository = repository
    public val dependencies: ChartTypeDependencies = dependencies
    public val router: AppRouter = router

    override suspend fun handleEvent(event: SettingsChartTypeEffect) {
        when (event) {
            is SelectChartTypeEffect -> {
                setChartType(kind = event.kind)
            }
            is CloseEffect -> {
                router.navigator.exit()
            }
        }
    }

    // Marks an item checked when its entry's kind equals the state's kind, so with state kind TV
    // every entry whose kind is TV is checked and the rest are not.
    override fun reduce(chartTypeState: ChartTypeState): ChartTypeListState {
        var items =
            ChartType.entries.map {
                ChartTypeItem(
                    name = it,
                    isChecked = it.kind == chartTypeState.kind,
                )
            }

        return ChartTypeListState(
            items = items,
        )
    }


    // Saves first, then tracks, then updates state, so the screen shows the new selection only
    // after the preference write has returned.
    public suspend fun setChartType(kind: ChartTypeKind) {
        // Stores the enum constant's name, so NATIVE is saved as "NATIVE".
        repository.dataSource.storage.preferences.saveChartType(kind.name)

        dependencies.analytics
            .apply {
                // Turns the kind into the analytics label, TV becoming "TradingView"; a new
                // ChartTypeKind value needs a branch here or this when stops compiling.
                var chartTypeName =
                    when (kind) {
                        ChartTypeKind.NATIVE -> "Native"
                        ChartTypeKind.TV -> "TradingView"
                    }

                trackProperty(event = ChartTypeChangedEvent(chartTypeName))
                trackEvent(event = AnalyticsEvent(chartTypeName))
            }

        // Replace the current state atomically, retrying if it changed meanwhile
        val stateFlow = mutableState
        while (true) {
            val current = stateFlow.value
            // Writes a fresh state built only from the new kind, so nothing else in the current
            // state is carried over.
            if (stateFlow.compareAndSet(current, ChartTypeState(kind = kind))) {
                break
            }
        }
    }
}
