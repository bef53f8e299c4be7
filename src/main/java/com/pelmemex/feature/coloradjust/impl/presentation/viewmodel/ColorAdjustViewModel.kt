/*
 * A view model that launches loadInitialState in viewModelScope when it is created, then handles
 * intents. A close intent exits through the router's navigator. An apply intent saves the
 * requested colors, sends an analytics track event and a report, and finally sets the state to
 * ApplyFinished. An intent of any other type, including null, throws NoWhenBranchMatchedException.
 */
package com.pelmemex.feature.coloradjust.impl.presentation.viewmodel

import unnamed.StateComponent as SingleComponent
import unnamed.TypedAnalyticsTracker as AnalyticsTracker
import unnamed.ApplyFinished
import unnamed.BankProNavigation
import unnamed.ColorAdjustAction
import unnamed.ColorAdjustApplyAction
import unnamed.ColorAdjustCloseAction
import unnamed.ColorAdjustInitialState
import unnamed.ColorAdjustInitialViewState
import unnamed.ColorAdjustReport
import unnamed.ColorAdjustState
import unnamed.ColorAdjustTrackEvent
import unnamed.ColorAdjustTracker
import unnamed.ColorAdjustViewState
import unnamed.EmailApi
import unnamed.loadInitialState
import unnamed.mapToDomain
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ColorAdjustViewModel(
    val router: BankProNavigation,
    val eventSink: AnalyticsTracker<ColorAdjustTrackEvent, ColorAdjustReport>,
    val tracker: ColorAdjustTracker,
    val dataSource: EmailApi,
) : SingleComponent<ColorAdjustState, ColorAdjustViewState, ColorAdjustAction>(
    initialState = { ColorAdjustInitialState() },
    initialViewState = { ColorAdjustInitialViewState() }
) {

    init {
        viewModelScope.launch {
            loadInitialState()
        }
    }

    override suspend fun handleIntent(
        intent: ColorAdjustAction?,
        state: ColorAdjustState,
        viewState: ColorAdjustViewState
    ) {
        when (intent) {
            is ColorAdjustCloseAction -> {
                router.navigator.exit()
            }

            is ColorAdjustApplyAction -> processRequest(intent)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The steps run in order: the colors are stored before the settings are mapped and tracked. If
    // the save throws, no analytics are sent and the state stays unchanged.
    suspend fun processRequest(intent: ColorAdjustApplyAction) {
        val request = intent.request
        // Only the colors of the settings are persisted, while the whole settings object goes into
        // the report.
        dataSource.repository.storage.colorStore.save(request.settings.colors)
        val event = request.settings.mapToDomain()
        eventSink.trackEvent(ColorAdjustTrackEvent(event))
        eventSink.reportEvent(ColorAdjustReport(request.settings))
        updateState { ApplyFinished(intent) }
    }

}
