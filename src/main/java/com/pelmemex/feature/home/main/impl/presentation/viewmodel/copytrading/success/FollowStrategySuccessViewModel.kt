/*
 * Shows the success step after a strategy is followed and sends the user on from it. The state is
 * built once from the strategy id, name and owner, and reduce passes it through unchanged. Each
 * event first leaves the current screen through the coordinator's router. It then stays there,
 * closes the whole flow in the coordinator's scope, or opens the followed-strategies list.
 */
package com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.success

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingFollowedStrategiesFragment
import unnamed.FollowStrategyCoordinator
import unnamed.FollowStrategySuccessEvent
import unnamed.FollowStrategySuccessState

class FollowStrategySuccessViewModel(
    private val coordinator: FollowStrategyCoordinator,
    viewModelScope: CoroutineScope,
    strategyId: String,
    strategyName: String,
    strategyOwner: String,
) : FxViewModel<
    FollowStrategySuccessState,
    FollowStrategySuccessState,
    FollowStrategySuccessEvent
>(
    viewModelScope,
    { FollowStrategySuccessState(strategyId, strategyName, strategyOwner) }
) {

    override fun reduce(state: FollowStrategySuccessState): FollowStrategySuccessState = state

    override suspend fun handleEvent(event: FollowStrategySuccessEvent) {
        // Exit runs before the branch, so every event, Stay included, leaves the current screen,
        // and OpenFollowed pushes its screen on top of wherever the exit lands.
        coordinator.router.exit()
        when (event) {
            FollowStrategySuccessEvent.Stay -> Unit
            // The close is launched in the coordinator's scope, not this view model's, so this
            // handler returns without waiting for the flow to close.
            FollowStrategySuccessEvent.Done -> coordinator.scope.launch { coordinator.closeFlow() }
            FollowStrategySuccessEvent.OpenFollowed -> {
                coordinator.router.navigateTo(
                    screen = FragmentScreen("CopyTradingFollowedStrategies") { CopyTradingFollowedStrategiesFragment() },
                )
            }
        }
    }
}
