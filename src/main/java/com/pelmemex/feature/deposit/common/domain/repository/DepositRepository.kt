/*
 * Defines the suspend contract for fetching a currency rate and creating a deposit, each returning
 * an Outcome of result or RemoteError.
 */
package com.pelmemex.feature.deposit.common.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import java.math.BigDecimal

interface DepositRepository {

    /**
     * A successful result can still hold a null rate, separate from the error case.
     */
    suspend fun getCurrencyRate(
        from: String,
        to: String
    ): Outcome<BigDecimal?, RemoteError<GenericError>>

    suspend fun createDeposit(
        paymentProvider: String,
        walletId: String,
        currency: String,
        amount: Double,
        fields: Map<String, String>,
        accountId: String?
    ): Outcome<Deposit, RemoteError<DepositError>>
}
