/*
 * Produces the descriptor for a phone-number payment method by passing the local config, the
 * remote config for this method and the method's type string into PhoneNumberDescriptor.
 */
package io.primer.android.phoneNumber

import io.primer.android.configuration.data.model.PaymentMethodConfigDataResponse
import io.primer.android.data.settings.internal.PrimerConfig
import io.primer.android.paymentmethods.PaymentMethod
import io.primer.android.paymentmethods.PaymentMethodCheckerRegistry
import io.primer.android.paymentmethods.PaymentMethodDescriptor
import io.primer.android.paymentmethods.PaymentMethodDescriptorFactory

internal class PhoneNumberDescriptorFactory : PaymentMethodDescriptorFactory {
    override fun create(
        localConfig: PrimerConfig,
        paymentMethodRemoteConfig: PaymentMethodConfigDataResponse,
        paymentMethod: PaymentMethod,
        paymentMethodCheckers: PaymentMethodCheckerRegistry
    ): PaymentMethodDescriptor =
        PhoneNumberDescriptor(
            localConfig,
            paymentMethodRemoteConfig,
            paymentMethod.type
        )
}
