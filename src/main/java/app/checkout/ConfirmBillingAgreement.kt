/*
 * Result that carries the payment method configuration id for one confirmation.
 */
package app.checkout

data class ConfirmBillingAgreement(val paymentMethodConfigId: String) :
    BaseResult()
