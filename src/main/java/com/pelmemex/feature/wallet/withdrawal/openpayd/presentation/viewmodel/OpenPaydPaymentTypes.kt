package com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel

/** The payment types an OpenPayd payout offers; each is a segment of the form (SEPA or SWIFT). */
internal object OpenPaydPaymentTypes {
    sealed interface PaymentType
}
