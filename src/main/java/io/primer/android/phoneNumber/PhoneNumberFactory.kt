/*
 * Creates a PhoneNumber payment method for the type string given at construction.
 */
package io.primer.android.phoneNumber

import io.primer.android.core.utils.Either
import io.primer.android.core.utils.Success
import io.primer.android.paymentmethods.PaymentMethod
import io.primer.android.paymentmethods.PaymentMethodFactory

internal class PhoneNumberFactory(
    private val paymentMethodType: String
) : PaymentMethodFactory {
    /**
     * Always returns Success; this path never produces an error.
     */
    override fun build(): Either<PaymentMethod, Exception> =
        Success(PhoneNumber(paymentMethodType))
}
