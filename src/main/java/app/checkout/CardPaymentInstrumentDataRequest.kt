/*
 * Carries raw card fields for a payment instrument request, and only the cardholder name may be
 * null.
 */
package app.checkout

data class CardPaymentInstrumentDataRequest(
    val number: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String,
    val cardholderName: String?
) : PaymentInstrumentDataRequest() {

    companion object
}
