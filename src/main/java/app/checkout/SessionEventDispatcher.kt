/*
 * Delivers each token to the repository's TokenListener first, then publishes it on its event
 * stream.
 */
package app.checkout

class SessionEventDispatcher(val dispatcher: PaymentFlowRepository) : suspend (Token) -> Unit {

    override suspend fun invoke(token: Token) {
        (PaymentFlowRepository.tokenListenerOf(dispatcher) as TokenListener).onToken(token)
        TokenEvents.publish(PaymentFlowRepository.eventsOf(dispatcher), token)
    }
}
