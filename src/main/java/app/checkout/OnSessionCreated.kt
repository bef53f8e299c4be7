/*
 * Event wrapping Klarna payment data. Its equality follows that data.
 */
package app.checkout

internal data class OnSessionCreated(val klarnaPaymentData: KlarnaPaymentModel) : ViewModelContract() {
}
