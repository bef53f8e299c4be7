/*
 * Deserializable response wrapping one nested deposit result, which it reports as a GenericError
 * only when that result's status is exactly "error".
 */
package com.pelmemex.feature.payment_providers.domain.models

import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.SuccessToError
import kotlinx.serialization.Serializable

@Serializable
data class LorviDexClarifyDepositResponse(
    val clarifyDeposit: ClarifyDeposit
) : SuccessToError<GenericError> {

    override fun toError(): GenericError? = when {
        // Any other status string yields null, meaning no error, and the error carries the status
        // as its first argument with a possibly null message.
        clarifyDeposit.status == "error" ->
            GenericError(clarifyDeposit.status, clarifyDeposit.errorMessage)

        else -> null
    }

    @Serializable
    data class ClarifyDeposit(
        val status: String,
        val groupTransactionId: String?,
        val redirectUrl: String,
        val errorMessage: String?
    )
}
