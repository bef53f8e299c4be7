// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (ResponseMappersKt reads them): the applicant as the verification server sends it.
package com.ixrevan.sns.internal.core.data.model.remote.response

import com.ixrevan.sns.internal.core.data.model.ApplicantProfile
import com.ixrevan.sns.internal.core.data.model.ReviewAnswerType
import com.ixrevan.sns.internal.core.data.model.ReviewRejectType
import com.ixrevan.sns.internal.core.data.model.ReviewStatusType
import com.ixrevan.sns.internal.core.data.model.remote.CustomField

data class ApplicantDto(
    val id: String,
    val clientId: String? = null,
    val externalUserId: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val lang: String? = null,
    val requiredIdDocs: RequiredIdDocs = RequiredIdDocs(),
    val levelName: String? = null,
    val profile: ApplicantProfile? = null,
    val review: ReviewDto = ReviewDto(),
    val createdAt: String? = null,
    val info: DocumentInfoDto? = null,
    val fallbackInfo: DocumentInfoDto? = null,
    val metadata: String? = null,
    val customFields: List<CustomField>? = null,
    val lastModifiedAt: String? = null,
    val sourceKey: String? = null,
    val questionnaires: List<Map<String, Any?>>? = null,
)

data class ReviewDto(
    val attemptId: Int? = null,
    val reviewStatus: ReviewStatusType? = null,
    val attemptCnt: Int? = null,
    val reviewId: String? = null,
    val reviewDetails: ReviewDetailsDto? = null,
    val reviewDate: String? = null,
    val createTs: String? = null,
    val correlationId: String? = null,
) {
    data class ReviewDetailsDto(
        val moderationComment: String? = null,
        val clientComment: String? = null,
        val reviewAnswer: ReviewAnswerType? = null,
        val rejectLabels: List<String>? = null,
        val rejectType: ReviewRejectType? = null,
    )
}

data class DocumentInfoDto(
    val country: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val legalName: String? = null,
    val gender: String? = null,
    val dob: String? = null,
    val placeOfBirth: String? = null,
    val countryOfBirth: String? = null,
    val stateOfBirth: String? = null,
    val nationality: String? = null,
    val addresses: List<Map<String, Any?>>? = null,
    val tin: String? = null,
)
