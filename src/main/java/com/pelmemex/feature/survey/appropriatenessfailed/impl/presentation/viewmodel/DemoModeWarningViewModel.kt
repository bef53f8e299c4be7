/*
 * Handles the demo mode warning screen, which keeps no state of its own. Unit serves as both view
 * and internal state, and each action is mapped to one router call or one analytics event.
 */
package com.pelmemex.feature.survey.appropriatenessfailed.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import unnamed.AnalyticsEvent
import unnamed.AnalyticsEventSink
import analytics.events2.AnalyticsProvider
import unnamed.AnalyticsScreen
import unnamed.DemoModeWarningAction
import unnamed.DemoModeWarningRouter
import app.viewmodel2.ViewModelScope

internal class DemoModeWarningViewModel(
    private val router: DemoModeWarningRouter,
    private val eventSink: AnalyticsEventSink,
    viewModelScope: ViewModelScope,
) : FxViewModel<Unit, Unit, DemoModeWarningAction>(
    viewModelScope = viewModelScope,
    initialState = { Unit },
) {

    override fun reduce(state: Unit) = Unit

    override suspend fun handleEvent(event: DemoModeWarningAction) {
        when (event) {
            DemoModeWarningAction.Close -> router.close()
            DemoModeWarningAction.OpenLiveAccount -> router.openLiveAccount()
            // Live chat only sends an Amplitude event tagged with the demo mode screen and a Demo
            // mode source. No navigation happens here.
            DemoModeWarningAction.LiveChat -> eventSink.track(
                AnalyticsScreen.DemoMode,
                mapOf(
                    AnalyticsProvider.AMPLITUDE to AnalyticsEvent(
                        "More: tapped live support chat",
                        mapOf("Source" to "Demo mode"),
                    ),
                ),
            )
        }
    }
}
