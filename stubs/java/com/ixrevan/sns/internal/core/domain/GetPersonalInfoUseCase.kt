// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (VideoSelfieViewModelFactory builds it for the video selfie): the applicant's personal data, as the vendor's service
// holds it for this launch.
package com.ixrevan.sns.internal.core.domain

import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.data.model.Applicant

class GetPersonalInfoUseCase(private val dependencies: DependencyContainer) {
    /** The applicant's personal data; null while it holds none. */
    suspend fun execute(): Applicant.ApplicantDetails? = dependencies.dynamicDataSource.getApplicant().info
}
