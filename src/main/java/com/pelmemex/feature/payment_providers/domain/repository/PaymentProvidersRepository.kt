package com.pelmemex.feature.payment_providers.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails
import com.pelmemex.feature.payment_providers.domain.models.LorviDexClarifyDepositResponse
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletInfo
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletType
import deposit2.AccountType
import deposit2.CreateDepositWithFileRequestDataDomain

interface PaymentProvidersRepository {


    /**
     * Clarifies a LorviDex deposit within the given group transaction, sending fields for the
     * currentStep of the flow. Failures come back in the Outcome as RemoteError<GenericError>.
     */
    suspend fun clarifyMonetixLorviDexDeposit(
        groupTransactionId: String,
        fields: Map<String, String>,
        walletId: String,
        successUrl: String,
        processingUrl: String,
        errorUrl: String,
        currentStep: Int
    ): Outcome<LorviDexClarifyDepositResponse, RemoteError<GenericError>>
    /**
     * Создание депозита с файлом
     */
    suspend fun createDepositWithFile(
                createDepositWithFileRequestDataDomain: CreateDepositWithFileRequestDataDomain
            ): Boolean

    /**
     * Получение реквизитов счетов компании
     */
    suspend fun getCompanyAccountDetails(
        companyAccountDetailsType: AccountType
    ): List<CompanyAccountDetails>

    /**
     * Loads the field types for the given virtual wallet. Errors come back in the Outcome, not as
     * an empty list.
     */
    suspend fun getVirtualWalletFields(
        virtualWalletInfo: VirtualWalletInfo
    ): Outcome<List<VirtualWalletType>, RemoteError<GenericError>>
}
