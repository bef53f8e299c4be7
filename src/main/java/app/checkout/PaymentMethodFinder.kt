/*
 * Looks up a payment method by its type name in the config repository and turns it into a
 * PaymentMethod2.
 */
package app.checkout

import app.errors.PaymentMethodNotFoundException
import app.paymentmethods.PaymentMethod2
import io.primer.android.internal.ConfigRepository2

class PaymentMethodFinder(private val repository: ConfigRepository2) {
    fun findPaymentMethod(paymentMethodType: String): PaymentMethod2 {
        // The first method whose type name matches wins; no match throws
        // PaymentMethodNotFoundException, and the cast throws if the repository is not a
        // PaymentMethodManager.
        val method = (repository as PaymentMethodManager).getMethods().firstOrNull {
            it.type.name == paymentMethodType
        } ?: throw PaymentMethodNotFoundException(paymentMethodType)

        // A matching method without a manager descriptor raises IllegalStateException through
        // error().
        val managerDescriptor = method.managerDescriptor
            ?: error("Missing payment method manager descriptor for $paymentMethodType")

        // The config value is null when the descriptor carries no config.
        return PaymentMethod2(
            method.type.name,
            method.actionTypes.resolveActionTypes(),
            managerDescriptor.name,
            managerDescriptor.config?.value
        )
    }
}
