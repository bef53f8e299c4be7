/*
 * Uploads a document file for the current applicant once an upload country has been chosen. The
 * applicant and the documents response come from the dynamic data source, and the country is
 * resolved from the hint, those documents and the applicant. The file then goes to uploadFile
 * together with the subtype, side, type and an empty map. Any Exception becomes a failure mapped
 * by ErrorMapper.
 */
package com.ixrevan.sns.internal.videoident.videoident.domain

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.IdentitySide
import com.ixrevan.sns.internal.core.data.model.remote.UploadResponse
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import java.io.File

internal class UploadDocumentFileUseCase(
    private val commonDataSource: CommonDataSource,
    private val applicantDataSource: ApplicantRepository,
    private val dynamicDataSource: DynamicDataSource
) {

    suspend fun execute(
        type: DocumentType,
        subtype: String,
        identitySide: IdentitySide?,
        countryHint: String?,
        data: File
    ): Result<UploadResponse> {
        return try {
            val applicant = dynamicDataSource.getApplicant()
            val documentsResponse = dynamicDataSource.getDocumentsResponse(true)
            // Only null moves the chain on. A document whose country is empty is skipped, but an
            // empty countryHint or applicant.country is used as it is. If every source is null,
            // the fixed code "ATA" is used.
            val documents = documentsResponse.response.documents
            // Hint first, then the first document with a country, then the applicant's country
            val country = countryHint
                ?: documents.firstOrNull { !it.country.isNullOrEmpty() }?.country
                ?: applicant.country
                ?: "ATA"

            // A null upload response returns an SNSException.Unknown failure at once, so
            // ErrorMapper does not handle that case.
            val uploadResponse = applicantDataSource.uploadFile(
                applicant.id,
                country,
                data,
                subtype,
                identitySide,
                emptyMap(),
                type
            ) ?: return Result.failure(SNSException.Unknown())
            Result.success(uploadResponse)
        } catch (ex: Exception) {
            Result.failure(ErrorMapper.map(commonDataSource, ex))
        }
    }

}
