/*
 * Keeps one boolean flag in the home state and copies it into the view state. The balance source's
 * state flow drives the flag through setStateFlag from creation onward, and the Dismissed and
 * ProfileClicked events both clear it. ProfileClicked also records an analytics event and opens
 * the profile status screen.
 */
package com.pelmemex.feature.withdrawal.home.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.BalanceSource
import unnamed.FlowRouter
import unnamed.ProfileStatusFragmentCreator
import unnamed.ViewModelScopeProvider
import unnamed.launchCollect

class WithdrawalHomeViewModel(
    private val flowRouter: FlowRouter,
    private val analytics: AnalyticsTracker,
    balanceSource: BalanceSource,
    viewModelScopeProvider: ViewModelScopeProvider,
) : FxViewModel<HomeViewState, HomeState, HomeEvent>(
    viewModelScopeProvider,
    HomeStateFactory(10),
) {

    init {
        // Each value collected from the balance source becomes the flag, so a later emission can
        // set it back after an event has cleared it.
        launchCollect(balanceSource.stateFlow, viewModelScopeProvider) { setStateFlag(it) }
    }

    override fun reduce(state: HomeState): HomeViewState = HomeViewState(
        state.stateFlag,
    )

    override suspend fun handleEvent(event: HomeEvent) {
        when (event) {
            HomeEvent.Dismissed -> setStateFlag(false)
            HomeEvent.ProfileClicked -> {
                // The flag is cleared before tracking and navigation, so it is already false when
                // the profile status screen opens.
                setStateFlag(false)
                analytics.trackEvent(AnalyticsEvent.ProfileStatusOpened)
                flowRouter.router.navigateTo(
                    FragmentScreen(
                        "SettingsProfileStatus",
                        fragmentCreator = ProfileStatusFragmentCreator(26, false),
                    ),
                )
            }
        }
    }

    fun setStateFlag(stateFlag: Boolean) {
        // The previous state is ignored, and the new HomeState is built only from the given flag.
        stateFlow.update { HomeState(stateFlag) }
    }
}
