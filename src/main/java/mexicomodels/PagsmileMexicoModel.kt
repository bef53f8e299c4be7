package mexicomodels

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider

/** The Pagsmile Mexico form's model: the provider, its field patterns and fixed lengths, the rates loaded. */
data class PagsmileMexicoModel(
    val paymentProvider: PaymentProvider,
    val phoneNumberRegex: Regex,
    val paymentAddressRegex: Regex,
    val walletNumberRegex: Regex,
    val walletNumberLength: Int,
    val verificationCodeRegex: Regex,
    val verificationCodeLength: Int,
    val currencyRates: Map<String, Rate> = emptyMap(),
) : Component.ModelState
