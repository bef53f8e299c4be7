package app.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the config id of the payment method with id equal to [paymentMethodId],
 * together with the locale tag of the settings.
 */
class FindConfigIdFlow(
    private val repository: PaymentMethodRepository,
    private val paymentMethodId: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<SelectedConfig>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SelectedConfig>) {
        // first throws NoSuchElementException when no payment method has this id; the String cast
        // throws when the param is null or another type.
        val paymentMethodConfigId = PaymentMethodParams.read(
            repository.source.configuration()
                .paymentMethods
                .first { it.id == paymentMethodId }
                .params,
            ConfigIdField.PAYMENT_METHOD_CONFIG_ID
        ) as String
        val localeTag = repository.converter.settings.locale.toLanguageTag()
        return collector.emit(SelectedConfig(paymentMethodConfigId, localeTag))
    }
}
