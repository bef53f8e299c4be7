/*
 * Backs a withdrawal-rejected screen. Every value the interactor's updates flow emits is wrapped
 * in a CollectAction and dispatched through action(). handleEvent sends each user action either to
 * the interactor or to navigation through the Cicerone router. reduce turns the state into a
 * withdrawal summary plus either reason details or NoReason. The showBanner flag only seeds the
 * initial state.
 */
package com.pelmemex.feature.withdrawal.confirmation.impl.presentation.rejected

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.BankProNavigation
import unnamed.CollectAction
import unnamed.DepositNavigationEvent
import unnamed.EmailScreen
import unnamed.HomeScreenArgs
import unnamed.ItemsLoaded
import unnamed.NavigationHelper
import unnamed.NoReason
import unnamed.ReasonInfo
import unnamed.RejectedAction
import unnamed.RejectedClose
import unnamed.RejectedContactSupport
import unnamed.RejectedGoHome
import unnamed.RejectedGoToFunds
import unnamed.RejectedInitialState
import unnamed.RejectedItemClick
import unnamed.RejectedLinkClick
import unnamed.RejectedOtherClick
import unnamed.RejectedReload
import unnamed.RejectedState
import unnamed.RejectedUi
import app.viewmodel2.ViewModelScope
import unnamed.WithdrawalConfig
import unnamed.WithdrawalInteractor
import unnamed.WithdrawalSummary

class WithdrawalRejectedViewModel(
    private val router: BankProNavigation,
    private val interactor: WithdrawalInteractor,
    private val analytics: AnalyticsTracker,
    private val config: WithdrawalConfig,
    scope: ViewModelScope,
    showBanner: Boolean,
) : FxViewModel<RejectedUi, RejectedState, RejectedAction>(scope, RejectedInitialState(5, showBanner)) {

    init {
        // Collection runs in viewModelScope and lasts as long as that scope. Each emission goes
        // through action() just like a user action.
        interactor.updates.onEach { action(CollectAction(it)) }.launchIn(viewModelScope)
    }

    override fun reduce(state: RejectedState): RejectedUi {
        // hasReason alone picks the reason block. When it is false, NoReason is shown and
        // state.reason is ignored even if it is set.
        return RejectedUi(
            summary = WithdrawalSummary(
                amount = state.amount,
                canRetry = state.canRetry,
                hasFee = state.hasFee,
            ),
            reason = if (state.hasReason) ReasonInfo(reason = state.reason, amount = state.amount) else NoReason,
        )
    }

    override suspend fun handleEvent(action: RejectedAction) {
        when (action) {
            is RejectedContactSupport -> {
                // The analytics event is recorded before navigation to the Support activity
                // screen.
                analytics.following(DepositNavigationEvent(AnalyticsScreen.WithdrawDecline))
                router.ciceroneRouter.navigateTo(NavigationHelper.screen(ActivityScreen, "Support"))
            }

            is RejectedClose -> interactor.close()

            is RejectedItemClick -> interactor.openItem(action.id)

            is RejectedLinkClick -> interactor.openLink(action.id)

            is RejectedOtherClick -> interactor.openOther(action.id)

            is RejectedGoHome -> router.ciceroneRouter.navigateTo(
                FragmentScreen("Home", fragmentCreator = HomeScreenArgs(13, false))
            )

            is RejectedGoToFunds -> {
                // newChain keeps the current back stack and pushes Home, then the funds screen, on
                // top of it. Back from the funds screen therefore lands on Home. RejectedGoHome
                // pushes Home alone.
                router.ciceroneRouter.newChain(
                    FragmentScreen("Home", fragmentCreator = HomeScreenArgs(13, false)),
                    FragmentScreen("WithdrawalFundsFragment", fragmentCreator = EmailScreen(null, 24)),
                )
            }

            is RejectedReload -> with(interactor) {
                // Inside with(interactor), state and events resolve to the interactor's members,
                // not this view model's. The interactor's reason is reset to NoReason, and it
                // receives an ItemsLoaded with an empty list built from the id and title held
                // before the update.
                state.update {
                    events.send(ItemsLoaded(it.id, it.title, emptyList()))
                    it.copy(reason = NoReason)
                }
            }
        }
    }
}
