/*
 * Passes each id, parsed as an integer, to the uploader's retry-count setter and returns the ids
 * in input order, turning any exception into a failure through mapError.
 */
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantUploader
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.domain.base.mapError

internal class ApplicantIdsLoader(private val commonSource: CommonDataSource, private val applicantSource: ApplicantUploader) {

    suspend fun loadApplicantIds(
        ids: List<String>,
    ): Result<List<String>> {
        try {
            val applicantIds: MutableList<String> = mutableListOf()
            ids.forEach { id ->
                applicantSource.setRetryCount(id.toInt())
                applicantIds.add(id)
            }
            return Result.success(applicantIds)
        } catch (e: Exception) {
            // A non-numeric id such as "a1" makes toInt throw, so the whole call fails even though
            // earlier ids were already sent to the uploader.
            return Result.failure(mapError(commonSource, e))
        }
    }
}
