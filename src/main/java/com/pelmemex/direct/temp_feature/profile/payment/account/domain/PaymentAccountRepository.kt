/*
 * Declares the payment account data source. One call lists every account, and the other fetches
 * the account for a given provider, deposit amount and transaction.
 */
package com.pelmemex.direct.temp_feature.profile.payment.account.domain

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.feature.payment_providers.domain.models.PaymentAccountsResponse
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import java.math.BigDecimal

interface PaymentAccountRepository {
    /**
     * A failure arrives on the Outcome's error side as a RemoteError wrapping a GenericError.
     */
    suspend fun getAllPaymentAccounts(): Outcome<PaymentAccountsResponse, out RemoteError<GenericError>>

    /**
     * Unlike the call above, this returns a Kotlin Result, and a success may still carry null, so
     * callers must handle both failure and a missing method.
     */
    suspend fun fetchPaymentAccount(
        paymentProvider: PaymentProvider,
        depositAmount: BigDecimal,
        currency: String,
        transactionId: String,
        referenceId: String,
        completedStep: Int,
    ): Result<PaymentMethod?>
}
