package paycord

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider

/** The Paycord form's model: the provider, the patterns of its phone number and payment address, the rates loaded. */
data class PaycordPaymentModel(
    val paymentProvider: PaymentProvider,
    val phoneNumberRegex: Regex,
    val paymentAddressRegex: Regex,
    val currencyRates: Map<String, Rate> = emptyMap(),
) : Component.ModelState
