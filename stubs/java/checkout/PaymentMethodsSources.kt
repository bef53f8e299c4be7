// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel, whose constructor takes them and calls these members): the drop-in's sources of the
// methods to offer, of the configured methods' loading, of a payment's start and of the form's typed values.
// Nothing in the tree implements them: the Koin side that would make the view model is out of the build.
package checkout

import app.checkout.EmptyResult
import primer.config.PrimerConfig

interface PaymentMethodsUseCase {
    fun execute(params: EmptyResult): List<PaymentMethodDescriptor>
}

interface PaymentMethodLoader {
    suspend fun load(config: PrimerConfig, fetch: Boolean)
}

interface PaymentRouter {
    suspend fun start(event: StartPaymentEvent)
}

interface PaymentSettingsStore {
    suspend fun handle(event: CollectFormValueEvent)
}
