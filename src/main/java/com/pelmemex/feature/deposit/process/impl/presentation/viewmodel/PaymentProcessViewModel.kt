/*
 * Turns payment-screen events into navigation or one-off effects, with state built from the input
 * parameters. A Navigate event resolves its url to a target and destination, passes that and the
 * stored input to the payment repository, and routes according to the returned outcome. Close
 * leaves the screen directly. Continue and Error are sent as effects through an effect channel for
 * the screen to consume.
 */
package com.pelmemex.feature.deposit.process.impl.presentation.viewmodel

import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import depositresult.DepositResultFragment
import unnamed.DepositStatus
import unnamed.EffectChannel
import unnamed.FlowType
import com.pelmemex.direct.ui.main.home.HomeFragment
import unnamed.KotaniPayResultFragment
import unnamed.NavigationHolder
import unnamed.PaymentOutcome
import unnamed.PaymentProcessEffect
import unnamed.PaymentProcessEvent
import unnamed.PaymentProcessInput
import unnamed.PaymentProcessState
import unnamed.PaymentProcessUiState
import unnamed.PaymentRepository
import unnamed.PaymentTarget
import unnamed.ShowHomeEvent
import unnamed.resolveDestination
import unnamed.resolveTarget
import unnamed.webPaymentScreen

class PaymentProcessViewModel(
    private val navigator: NavigationHolder,
    private val paymentRepository: PaymentRepository,
    scope: CoroutineScope,
    initParams: PaymentProcessInput,
) : FxViewModel<PaymentProcessUiState, PaymentProcessState, PaymentProcessEvent>(scope, { PaymentProcessState(initParams) }) {

    companion object {
        /**
         * Used only as the length of the wait in collectionJob.
         */
        private val TIMEOUT = 1.seconds
    }

    private val eventSender = EffectChannel<PaymentProcessEffect>(scope)

    // Launched with the default start mode, so the one-second wait is scheduled as soon as the
    // view model is constructed, and the job does nothing after it.
    private val collectionJob = scope.launch {
        delay(TIMEOUT)
    }

    // The UI state carries only the url taken from the process state.
    override fun reduce(initialParams: PaymentProcessState): PaymentProcessUiState {
        return PaymentProcessUiState(
            initialParams.url,
        )
    }

    override suspend fun handleEvent(event: PaymentProcessEvent) {
        when (event) {
            // Exits through the router without sending any effect.
            PaymentProcessEvent.Close -> navigator.router.exit()
            PaymentProcessEvent.Continue -> eventSender.send(PaymentProcessEffect.Finish)
            is PaymentProcessEvent.Navigate -> navigateToPayment(url = event.url)
            is PaymentProcessEvent.Error -> eventSender.send(PaymentProcessEffect.Error(event.url))
            // Starts collectionJob from a new coroutine in viewModelScope rather than suspending
            // the event handler.
            PaymentProcessEvent.Init -> viewModelScope.launch {
                collectionJob.start()
            }
        }
    }

    private suspend fun navigateToPayment(url: String) {
        run {
            val target = resolveTarget(url)
            // When no destination resolves, processing stops here; only an External target reports
            // an Error effect, and any other target is dropped silently.
            val targetOutcome = resolveDestination(target) ?: run {
                if (target == PaymentTarget.External) {
                    eventSender.send(PaymentProcessEffect.Error(url))
                }
                return
            }
            // Always uses the input stored at construction, not anything carried by the event.
            val paymentResult = paymentRepository.process(targetOutcome, state.value.input, true)
            with(navigator) {
                when (paymentResult) {
                    PaymentOutcome.Close -> router.exit()
                    PaymentOutcome.Home -> {
                        // Resets the back stack with Home as the only screen. The ShowHomeEvent
                        // dispatch happens only when the current activity is a MainActivity.
                        router.newRootScreen(FragmentScreen("Home") { HomeFragment() })
                        (activityHolder.activity as? MainActivity)?.navigationHost()?.dispatch(ShowHomeEvent())
                    }
                    is PaymentOutcome.Redirect -> router.replaceScreen(
                        webPaymentScreen(
                            paymentResult.depositType,
                            FlowType.Deposit,
                            paymentResult.attemptId,
                            paymentResult.redirectUrl,
                            paymentResult.processCode,
                        )
                    )
                    // replaceScreen swaps out the payment process screen, so going back does not
                    // return to it.
                    PaymentOutcome.KotaniPay -> router.replaceScreen(
                        FragmentScreen("DepositKotaniPayResult") { KotaniPayResultFragment() }
                    )
                    is PaymentOutcome.Pending -> router.replaceScreen(
                        FragmentScreen("DepositResult") {
                            // Pending and Accepted share the DepositResult screen key and differ
                            // only in the status passed.
                            DepositResultFragment.newInstance(paymentResult.input, DepositStatus.Pending)
                        }
                    )
                    is PaymentOutcome.Accepted -> router.replaceScreen(
                        FragmentScreen("DepositResult") {
                            DepositResultFragment.newInstance(paymentResult.input, DepositStatus.Accepted)
                        }
                    )
                }
            }
        }
    }
}
