package app.checkout

/**
 * Equality and hashCode come only from klarnaPaymentData.
 */
data class OnSessionCreated(val klarnaPaymentData: KlarnaPaymentModel) : ViewModelContract() {
}
