/*
 * Fetches the extended applicant record through the repository's API service and maps it with the
 * extended mapper.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.remote.response.ResponseMappersKt.mapApplicantExtended

internal class FetchRemoteLambda(private val repository: DataRepository) {

    /**
     * A null key falls back to the applicant id, not the session id.
     */
    suspend operator fun invoke(key: String?, applicant: Applicant?): Applicant =
        mapApplicantExtended(repository.apiService.fetchApplicantExtended(key ?: repository.idProvider.getApplicantId()))
}
