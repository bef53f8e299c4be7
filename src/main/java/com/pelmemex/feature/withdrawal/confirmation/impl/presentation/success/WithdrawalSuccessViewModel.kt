/*
 * Backs a withdrawal-success screen. On creation it logs a viewed event and forwards both the
 * interactor's items flow and its updates flow into action() as CollectActions. handleEvent sends
 * user actions to the interactor or to the Cicerone router. reduce maps state to a summary and a
 * reason block in the same way as the rejected screen. A reload passes along the items already
 * held in this view model's state instead of an empty list.
 */
package com.pelmemex.feature.withdrawal.confirmation.impl.presentation.success

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppRouter
import unnamed.CollectAction
import unnamed.HomeScreenArgs
import unnamed.InitialState
import unnamed.ItemsLoaded
import unnamed.KotaniPayResultArgs
import unnamed.NoReason
import unnamed.ReasonInfo
import unnamed.SuccessAction
import unnamed.SuccessArgs
import unnamed.SuccessClose
import unnamed.SuccessDoneEvent
import unnamed.SuccessGoHome
import unnamed.SuccessGoToTransactions
import unnamed.SuccessItemClick
import unnamed.SuccessLinkClick
import unnamed.SuccessMapper
import unnamed.SuccessOtherClick
import unnamed.SuccessReload
import unnamed.SuccessScreenEvent
import unnamed.SuccessSettings
import unnamed.SuccessState
import unnamed.SuccessUi
import app.viewmodel2.ViewModelScope
import unnamed.WithdrawalInteractor
import unnamed.WithdrawalSummary

class WithdrawalSuccessViewModel(
    private val interactor: WithdrawalInteractor,
    private val analytics: AnalyticsTracker,
    private val router: AppRouter,
    private val settings: SuccessSettings,
    private val mapper: SuccessMapper,
    scope: ViewModelScope,
    args: SuccessArgs,
) : FxViewModel<SuccessUi, SuccessState, SuccessAction>(viewModelScope = scope, initialState = InitialState(args, 21)) {

    init {
        // The viewed event is logged once per view model instance, before either collection
        // starts.
        analytics.following(SuccessScreenEvent.Viewed)
        // items is collected in the scope constructor parameter, while updates is launched in
        // viewModelScope. Both forward each emission through action().
        scope.launch {
            interactor.items.collect { items -> action(CollectAction(items)) }
        }
        interactor.updates.onEach { action(CollectAction(it)) }.launchIn(viewModelScope)
    }

    override fun reduce(state: SuccessState): SuccessUi {
        // hasReason alone chooses between ReasonInfo and NoReason, and amount feeds both the
        // summary and the reason.
        return SuccessUi(
            summary = WithdrawalSummary(
                amount = state.amount,
                canRetry = state.canRetry,
                hasFee = state.hasFee,
            ),
            reason = if (state.hasReason) ReasonInfo(reason = state.reason, amount = state.amount) else NoReason,
        )
    }

    override suspend fun handleEvent(action: SuccessAction) {
        when (action) {
            is SuccessClose -> interactor.close()
            is SuccessItemClick -> interactor.openItem(action.id)
            is SuccessGoToTransactions -> {
                analytics.following(SuccessDoneEvent.Done)
                // newRootChain clears the back stack and makes Home the root, with Transactions
                // above it. Back from Transactions reaches Home, not this screen. The Done event
                // is logged before navigation.
                router.ciceroneRouter.newRootChain(
                    FragmentScreen("Home", fragmentCreator = HomeScreenArgs(13, false)),
                    FragmentScreen("Transactions", fragmentCreator = KotaniPayResultArgs(18, false)),
                )
            }

            is SuccessGoHome -> router.ciceroneRouter.navigateTo(
                FragmentScreen("Home", fragmentCreator = HomeScreenArgs(13, false))
            )

            is SuccessLinkClick -> interactor.openLink(action.id)
            is SuccessOtherClick -> interactor.openOther(action.id)

            is SuccessReload -> {
                // Items are read from this view model's stateFlow before entering
                // with(interactor), because inside it state and events refer to the interactor.
                // The interactor's reason is reset to NoReason. ItemsLoaded carries the
                // interactor's id and title together with these items.
                val items = stateFlow.value.items
                with(interactor) {
                    state.update {
                        events.send(ItemsLoaded(it.id, it.title, items))
                        it.copy(reason = NoReason)
                    }
                }
            }
        }
    }
}
