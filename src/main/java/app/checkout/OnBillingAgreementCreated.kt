/*
 * Event holding the approval, success and cancel URLs plus a config id.
 */
package app.checkout

internal data class OnBillingAgreementCreated(
    val approvalUrl: String,
    val paymentMethodConfigId: String,
    val successUrl: String,
    val cancelUrl: String
) : BaseEvent()
