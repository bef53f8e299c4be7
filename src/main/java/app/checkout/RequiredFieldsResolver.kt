/*
 * Maps a payment provider name to the input fields a form must collect. Card payments read the
 * card-information config to decide on the cardholder name, and the other known providers get
 * fixed lists. Any `IllegalArgumentException` raised while this runs is logged, reported and
 * turned into an empty list.
 */
package app.checkout

import app.checkout.PaymentMethodFields.PaymentMethodType
import io.primer.android.internal.ConfigRepository
import io.primer.android.internal.el0
import java.util.ArrayList

internal class RequiredFieldsResolver constructor(
    private val configRepository: ConfigRepository,
    private val errorReporter: ErrorReporter2,
    private val logger: el0
) {

    /**
     * Matches on the enum constant names, so the caller must pass the exact name string. Unknown
     * names yield an empty list.
     */
    fun getRequiredFields(paymentProvider: String): List<PaymentMethodType> {
        return try {
            when (paymentProvider) {
                PaymentProvider.PAYMENT_CARD.name -> {
                    // The billing address options are looked up, but add no required fields.
                    configRepository.findByType(FormSection.BILLING_ADDRESS)
                    val billingAddressRequiredFields = ArrayList<PaymentMethodType>()

                    val cardInformationForm =
                        configRepository.findByType(FormSection.CARD_INFORMATION)
                    // The `ALL` flag wins. `CARDHOLDER_NAME` is consulted only when the `ALL`
                    // lookup yields null.
                    val cardholderFieldProp =
                        JsonFieldUtils.getBoolean(cardInformationForm, PaymentMethodType.ALL)
                            ?: JsonFieldUtils.getBoolean(cardInformationForm, PaymentMethodType.CARDHOLDER_NAME)

                    // Only an explicit false drops the name. A null from both lookups still
                    // collects it. For example, `ALL` null and `CARDHOLDER_NAME` false gives
                    // false, so the name is dropped.
                    val forceCollectCardholderName =
                        when (cardholderFieldProp) {
                            false -> null
                            else -> PaymentMethodType.CARDHOLDER_NAME
                        }

                    val defaultRequiredFields = listOf(
                        PaymentMethodType.CARD_NUMBER,
                        PaymentMethodType.EXPIRY_DATE,
                        PaymentMethodType.CVV
                    ).plus(forceCollectCardholderName).plus(
                        billingAddressRequiredFields
                    )

                    // Removes the null left when the cardholder name is not forced, so the result
                    // is three or four fields.
                    defaultRequiredFields.filterNotNull()
                }
                PaymentProvider.ADYEN_BANCONTACT_CARD.name -> {
                    listOf(
                        PaymentMethodType.CARD_NUMBER,
                        PaymentMethodType.EXPIRY_DATE,
                        PaymentMethodType.CARDHOLDER_NAME
                    )
                }
                // Both providers share one phone-number field. `XENDIT_OVO` is matched as a
                // literal string instead of an enum name.
                PaymentProvider.ADYEN_MBWAY.name,
                "XENDIT_OVO" -> listOf(PaymentMethodType.PHONE_NUMBER)
                PaymentProvider.ADYEN_BLIK.name -> listOf(PaymentMethodType.OTP_CODE)

                else -> emptyList<PaymentMethodType>()
            }
        } catch (illegalArgument: IllegalArgumentException) {
            // Logs the exception together with the configuration message, then reports it under
            // `ErrorKind.HUC`. Callers receive an empty list and never see the exception.
            logger.error(
                """
                Failed to initialise due to a configuration missing. Please ensure 
                that you have called PrimerHeadlessUniversalCheckout start method
                and you have received onAvailablePaymentMethodsLoaded callback before
                calling this method.
            """, illegalArgument
            )
            errorReporter.report(illegalArgument, ErrorKind.HUC)
            emptyList()
        }
    }
}
