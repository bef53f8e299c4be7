/*
 * Decides whether a payment method may proceed: the test PayPal type passes at once; any other
 * needs a readable, non-zero amount and a currency code that java.util.Currency recognises, and
 * each failure becomes a FailedResult.
 */
package app.checkout

import settings.AmountSource
import java.util.Currency

class AmountValidator(
    private val amountSource: AmountSource,
    private val paymentMethod: String
) {
    fun validate(): ValidationResult {
        if (paymentMethod == PaymentProvider2.PRIMER_TEST_PAYPAL.name) {
            return ValidResult(SimplePaymentMethod(paymentMethod))
        }
        val amount = try {
            amountSource.getCurrentAmount()
        } catch (e: IllegalArgumentException) {
            return FailedResult(Exception(e.message))
        }
        // Checked before the currency, so a zero amount with a bad code reports the zero.
        if (amount == 0) {
            return FailedResult(Exception("Amount is zero"))
        }
        try {
            Currency.getInstance(amountSource.getCurrency())
        } catch (e: IllegalArgumentException) {
            return FailedResult(Exception(e.message))
        }
        return ValidResult(SimplePaymentMethod(paymentMethod))
    }
}
