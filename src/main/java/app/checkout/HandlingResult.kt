/*
 * Result that carries only a payment method configuration id, as a BaseResult.
 */
package app.checkout

internal data class HandlingResult(
    val paymentMethodConfigId: String,
) : BaseResult()
