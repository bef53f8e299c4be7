package com.pelmemex.feature.deposit.common.data.model.response

import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import kotlinx.serialization.Serializable
import app.payments.DepositOutputType
import app.payments.PaymentsOutputStatus

@Serializable
data class DepositResponse(
    val createDeposit: CreateDeposit,
) : SuccessToError<DepositError> {

    @Serializable
    data class CreateDeposit(
        val status: PaymentsOutputStatus?,
        val redirectUrl: String?,
        val groupTransactionId: String?,
        val type: DepositOutputType?,
        val errorMessage: String?,
        val errorMessageCode: String?,
        val fields: Map<String, String?>?,
    )

    override fun toError(): DepositError? {
        /**
         * Only an explicit success status means no error; a null or any other status yields a
         * DepositError built from the message and code, either of which may be null.
         */
        return when (createDeposit.status) {
            PaymentsOutputStatus.success -> null
            else -> DepositError(
                createDeposit.errorMessage,
                createDeposit.errorMessageCode.toErrorCode()
            )
        }
    }
}
