// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (ResponseMappersKt builds it, ApplicantStatusResolver and the submit use case read it): the applicant
// as the verification server describes it.
package com.ixrevan.sns.internal.core.data.model

import com.ixrevan.sns.internal.core.data.model.FieldModel.CustomFieldDefinition
import com.ixrevan.sns.internal.core.data.model.FieldModel.FieldDefinition

data class Applicant(
    val id: String,
    val clientId: String?,
    val externalUserId: String?,
    val email: String?,
    val phone: String?,
    val lang: String?,
    val requiredIdDocs: ApplicantRequirements,
    val levelName: String?,
    val profile: ApplicantProfile?,
    val review: Review,
    val createdAt: String?,
    val info: ApplicantDetails?,
    val metadataJson: String?,
    val metadata: List<ApplicantField>?,
    val lastModifiedAt: String?,
    val sourceKey: String?,
    val questionnaires: List<Map<String, Any?>>?,
) {
    val reviewStatus: ReviewStatusType get() = review.reviewStatus

    /** The applicant's country, as its data gives it (the upload use cases read it). */
    val country: String? get() = info?.country

    private val answer get() = review.reviewDetails?.reviewAnswer

    /** The review ended green. */
    val isApproved: Boolean get() = answer == ReviewAnswerType.Green

    /** The review ended red for good. */
    val isFinallyRejected: Boolean get() = answer == ReviewAnswerType.Red && review.reviewDetails?.rejectType == ReviewRejectType.Final

    /** The review ended red with a retry allowed. */
    val isTemporarilyDeclined: Boolean get() = answer == ReviewAnswerType.Red && review.reviewDetails?.rejectType == ReviewRejectType.Retry

    data class ApplicantRequirements(
        val docSets: List<RequiredDocument>,
        val videoIdent: Boolean,
        val videoIdentUploadTypes: List<String>?,
        val stepsOutsideVideoId: List<String>?,
        val includedCountries: List<String>?,
        val excludedCountries: List<String>?,
    ) {
        data class RequiredDocument(
            val type: DocumentType,
            val types: List<String>,
            val sides: List<IdentitySide>,
            val videoRequired: String?,
            val fields: List<FieldDefinition>?,
            val customFields: List<CustomFieldDefinition>?,
            val questionnaireId: String?,
            val questionnaireDefId: String?,
            val captureMode: String?,
        )
    }

    data class Review(
        val attemptId: Int?,
        val reviewStatus: ReviewStatusType,
        val attemptCnt: Int?,
        val reviewId: String?,
        val reviewDetails: ReviewDetails?,
        val reviewDate: String?,
        val createTs: String?,
        val correlationId: String?,
    ) {
        /** A later attempt is under review again (more than one attempt counted; inferred). */
        val isReprocessing: Boolean get() = (attemptCnt ?: 0) > 1

        data class ReviewDetails(
            val moderationComment: String?,
            val clientComment: String?,
            val reviewAnswer: ReviewAnswerType,
            val rejectLabels: List<String>,
            val rejectType: ReviewRejectType,
        )
    }

    data class ApplicantDetails(
        val country: String?,
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val legalName: String?,
        val gender: String?,
        val dob: String?,
        val placeOfBirth: String?,
        val countryOfBirth: String?,
        val stateOfBirth: String?,
        val nationality: String?,
        val addresses: List<Map<String, String>>?,
        val tin: String?,
    )

    data class ApplicantField(val key: String, val value: String)
}

/** The applicant's contact profile that the SDK was started with. */
data class ApplicantProfile(val email: String? = null, val phone: String? = null)

enum class ReviewStatusType { Init, Pending, Queued, Prechecked, Completed, Unknown }

enum class ReviewAnswerType { Green, Red, Unknown }

enum class ReviewRejectType { Final, Retry, Unknown }
