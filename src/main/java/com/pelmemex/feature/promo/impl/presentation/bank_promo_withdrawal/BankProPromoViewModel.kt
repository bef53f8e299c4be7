/*
 * Drives the bank promo screen. State starts from the params passed in, and if bankProUrl is
 * missing, params are loaded once in viewModelScope and swapped into the state. reduce shows Ready
 * only once both URLs are known, and Loading otherwise. handleEvent maps user actions to tracking,
 * router navigation to web screens, a close effect, or marking the terms accepted. Every state
 * write uses a compareAndSet retry loop, so an update made at the same moment is not lost.
 */
package com.pelmemex.feature.promo.impl.presentation.bank_promo_withdrawal

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.launch
import unnamed.AcceptAction
import unnamed.AcceptTermsEvent
import unnamed.AnalyticsTracker
import unnamed.BalanceSource
import unnamed.BankProNavigation
import unnamed.BankProPromoAction
import unnamed.BankProPromoParams
import unnamed.BankProPromoState
import unnamed.BankProPromoUiState
import unnamed.ClosedArgs
import unnamed.CloseEffect
import unnamed.ExitAction
import unnamed.OpenBankProAction
import unnamed.OpenBankProEvent
import unnamed.OpenTermsAction
import unnamed.SessionChecker
import unnamed.StateProvider
import app.viewmodel2.ViewModelScope
import unnamed.WebViewArgs
import unnamed.observe

public class BankProPromoViewModel(
    private val params: BankProPromoParams,
    private val closeOnExit: Boolean,
    private val eventSink: AnalyticsTracker,
    private val navigation: BankProNavigation,
    private val analytics: SessionChecker,
    private val effectHandler: BalanceSource,
    viewModelScope: ViewModelScope,
) : FxViewModel<BankProPromoUiState, BankProPromoState, BankProPromoAction>(
    viewModelScope,
    StateProvider { BankProPromoState(params = params) },
) {

    init {
        // Only a missing bankProUrl triggers the load. If bankProUrl is set but termsUrl is null,
        // nothing is fetched and reduce stays at Loading.
        if (stateFlow.value.params.bankProUrl == null) {
            viewModelScope.launch {
                val loaded = analytics.getInitialBankProPromoParams()
                // The loaded params replace the whole params object. The loop retries until no
                // other write, such as accepted, slipped in between the read and the swap, so that
                // write survives.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(params = loaded)))
            }
        }

        // Collects effectHandler's effect stream for as long as viewModelScope lives; the block
        // ignores each value.
        effectHandler.effect.observe(viewModelScope) { }
    }

    override fun reduce(state: BankProPromoState): BankProPromoUiState {
        return when {
            // For example, bankProUrl set with termsUrl null gives Loading, and both set gives
            // Ready.
            state.params.bankProUrl != null && state.params.termsUrl != null ->
                BankProPromoUiState.Ready

            else -> BankProPromoUiState.Loading
        }
    }

    override suspend fun handleEvent(event: BankProPromoAction) {
        when (event) {
            is ExitAction -> when {
                // closeOnExit chooses between sending CloseEffect through effectHandler and
                // exiting the current screen through the router.
                closeOnExit -> effectHandler.handle(CloseEffect)
                else -> navigation.router.exit()
            }

            is OpenBankProAction -> {
                // Tracked before the URL check, so the event is recorded even when bankProUrl is
                // null and no navigation follows.
                eventSink.track(OpenBankProEvent)

                stateFlow.value.params.bankProUrl
                    ?.let { url ->
                        navigation.router.navigateTo(
                            ActivityScreen("BankPro") {
                                // The url is the value read from state when the action was
                                // handled. Back button on, bottom button off.
                                ClosedArgs(
                                    url = url,
                                    type = WebViewArgs.Type.BankPro,
                                    withBackButton = true,
                                    showBottomButton = false,
                                    bottomButtonName = null,
                                )
                            }
                        )
                    }
            }

            is OpenTermsAction -> {
                // Unlike OpenBankProAction, this sends no tracking event, and a null termsUrl
                // makes the action do nothing.
                stateFlow.value.params.termsUrl
                    ?.let { url ->
                        navigation.router.navigateTo(
                            ActivityScreen("BankProTnC") {
                                ClosedArgs(
                                    url = url,
                                    type = WebViewArgs.Type.PromoTnC,
                                    withBackButton = true,
                                    showBottomButton = false,
                                    bottomButtonName = null,
                                )
                            }
                        )
                    }
            }

            is AcceptAction -> {
                // The accepted check means AcceptTermsEvent is tracked only on the first
                // acceptance; once accepted is true, later AcceptActions change nothing.
                if (!stateFlow.value.accepted) {
                    eventSink.track(AcceptTermsEvent)
                    // Retry until the new state is swapped in atomically.
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.compareAndSet(current, current.copy(accepted = true)))
                }
            }
        }
    }
}
