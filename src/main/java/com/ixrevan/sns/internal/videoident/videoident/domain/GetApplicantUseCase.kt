/*
 * Fetches the applicant's document sets from the repository and returns them as a Result, turning
 * any thrown Exception into a failure built by ErrorMapper with the common data source.
 */
package com.ixrevan.sns.internal.videoident.videoident.domain

import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.domain.base.ErrorMapper

internal class GetApplicantUseCase(
    private val commonDataSource: CommonDataSource,
    private val applicantDataSource: ApplicantRepository
) {

    suspend fun execute(): Result<Any> {
        return try {
            Result.success(applicantDataSource.getDocumentSets())
        } catch (ex: Exception) {
            Result.failure(ErrorMapper.map(commonDataSource, ex))
        }
    }

}
