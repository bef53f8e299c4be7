/*
 * Runs the controller's interactor for a state update plus the mapped config and re-emits the
 * results.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class PaymentStateFlow(
    val service: ReactiveController,
    val config: PaymentSettings.Config
) : suspend (FlowCollector<Any?>, PaymentStateUpdate) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, state: PaymentStateUpdate) {
        // onEach runs the token side effect on every item before mapLatest, which cancels an
        // unfinished mapping when a newer item arrives.
        val flow = ReactiveController.interactorOf(service)
            .execute(PaymentStateParams(state, PaymentMethodMapper.mapConfig(config)))
            .onEach(TokenSuspendLambda(service, null))
            .mapLatest(EntryMappingContinuation(null))
        flowCollector.emitAll(flow)
    }
}
