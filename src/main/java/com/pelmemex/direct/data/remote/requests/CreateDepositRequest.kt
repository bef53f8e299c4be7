package com.pelmemex.direct.data.remote.requests

import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import java.math.BigDecimal

/**
 * Request for create depoist
 */
data class CreateDepositRequest(
    val provider: PaymentProviderEntity,
    val currency: String?,
    val amount: BigDecimal,
    val fields: Map<String, String>,
    val accountId: String?,
)
