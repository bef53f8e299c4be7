// Part of the card-checkout SDK that the tree does not hold (not served): a payment method as the headless checkout
// offers it, written from the tree's InputTypeValidator: its type and the class of raw data that it is paid with.
package payment

import io.primer.android.components.domain.core.models.PrimerRawData
import kotlin.reflect.KClass

class PaymentMethodDescriptor(val paymentMethodType: String, val requiredInputDataClass: KClass<out PrimerRawData>?)
