/*
 * Declares the tax ID data contract: a nullable StateFlow holding the latest check response, plus
 * suspending calls that fetch a check or submit a request, each wrapped in Result.
 */
package com.pelmemex.direct.temp_base.domain.repository

import kotlinx.coroutines.flow.StateFlow
import tax.model.TaxIdChecksResponse
import tax.model.TaxIdSubmitRequest

interface TaxIdRepository {
    val taxIdChecks: StateFlow<TaxIdChecksResponse?>
    suspend fun getTaxIdCheck(): Result<TaxIdChecksResponse>
    suspend fun submitTaxId(request: TaxIdSubmitRequest): Result<Unit>
}
