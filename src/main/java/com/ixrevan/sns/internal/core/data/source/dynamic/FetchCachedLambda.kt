/*
 * Fetches an applicant through the repository's API service and maps the response into an
 * Applicant.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.remote.response.ResponseMappersKt.mapApplicant

internal class FetchCachedLambda(private val repository: DataRepository) {

    /**
     * A null key falls back to the session id.
     */
    suspend operator fun invoke(key: String?, applicant: Applicant?): Applicant =
        mapApplicant(repository.apiService.fetchApplicant(key ?: repository.idProvider.getSessionId()))
}
