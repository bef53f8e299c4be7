/*
 * Turns taps on the support settings screen into navigation. Back exits the current screen, and
 * each of the three FAQ events opens its own activity screen. Contacting support records an
 * analytics event first and then opens the support activity. Both the domain and the UI state are
 * Unit, so no state is kept or derived.
 */
package com.pelmemex.feature.settings.support.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.AppRouter
import unnamed.DepositNavigationEvent
import unnamed.ScreenIntentCreator
import unnamed.SettingsInitialState
import unnamed.SettingsSupportEvent
import app.viewmodel2.ViewModelScope
import unnamed.activityScreen

class SettingsSupportViewModel(
    val router: AppRouter,
    val resultSink: AnalyticsTracker,
    viewModelScope: ViewModelScope,
) : FxViewModel<Unit, Unit, SettingsSupportEvent>(
    viewModelScope,
    SettingsInitialState(4),
) {

    /**
     * With Unit as the domain type there is nothing to map.
     */
    override fun reduce(domain: Unit) = Unit

    override suspend fun handleEvent(event: SettingsSupportEvent) {
        when (event) {
            // The router wrapper's inner router performs every navigation call in this method.
            SettingsSupportEvent.BackClick -> router.router.exit()
            SettingsSupportEvent.ContactSupport -> {
                // Tracking runs before navigateTo, so the analytics event is sent before the
                // support screen is requested.
                resultSink.trackEvent(DepositNavigationEvent(AnalyticsScreen.SettingsSupport))
                router.router.navigateTo(ActivityScreen.activityScreen("Support"))
            }
            // The three FAQ branches differ only in screen key and creator argument, and none of
            // them sends analytics.
            SettingsSupportEvent.FaqClick -> {
                router.router.navigateTo(
                    ActivityScreen("SettingsFaq", intentCreator = ScreenIntentCreator(19)),
                )
            }
            SettingsSupportEvent.BeginnersFaqClick -> {
                router.router.navigateTo(
                    ActivityScreen("EducationBeginnersFaq", intentCreator = ScreenIntentCreator(11)),
                )
            }
            SettingsSupportEvent.ProsFaqClick -> {
                router.router.navigateTo(
                    ActivityScreen("EducationProsFaq", intentCreator = ScreenIntentCreator(17)),
                )
            }
        }
    }
}
