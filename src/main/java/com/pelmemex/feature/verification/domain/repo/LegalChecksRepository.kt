/*
 * Declares suspending calls for the verification flow: creating an Ixsafen applicant, getting a
 * Sumsub token, submitting documents to either service and loading verification parameters. Each
 * wraps its result in an Outcome whose failure side is an Exception.
 */
package com.pelmemex.feature.verification.domain.repo

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.domain.model.IxsafenApplicant
import com.pelmemex.feature.verification.domain.model.SumsubToken
import com.pelmemex.feature.verification.domain.model.VerificationParameters

interface LegalChecksRepository {
    suspend fun createIxsafenApplicant(): Outcome<IxsafenApplicant, Exception>

    suspend fun getSumSubAuthInfo(): Outcome<SumsubToken, Exception>
    suspend fun submitIxsafenDocuments(): Outcome<Boolean, Exception>
    /**
     * Only the Sumsub submission is told which DocumentType is being sent.
     */
    suspend fun submitSumsubDocuments(documentType: DocumentType): Outcome<Boolean, Exception>

    suspend fun getVerificationParameters(): Outcome<VerificationParameters, Exception>
}
