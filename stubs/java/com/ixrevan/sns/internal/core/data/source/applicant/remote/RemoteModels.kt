// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the requests and answers that the SDK's applicant API (ApplicantRepository, ApplicantDataSource,
// ApplicantUploader) names. Only the questionnaire's members are read or filled.
package com.ixrevan.sns.internal.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

class ActionRequest
class ActionResponse
class ApplicantInfo

/** What the applicant has sent: the answers of its questionnaires (QuestionnaireItemFactory prefills from them). */
@Parcelize
class ApplicantRequest(val questionnaires: @RawValue List<ApplicantQuestionnaire>? = null) : Parcelable

/** A questionnaire as the level defines it: its title, description and sections (a page break parts its pages). */
@Parcelize
data class ApplicantResult(
    val id: String?,
    val title: String? = null,
    val description: String? = null,
    val sections: List<Section>? = null,
) : Parcelable {
    @Parcelize
    data class Section(
        val id: String?,
        val title: String? = null,
        val description: String? = null,
        val message: String? = null,
        val pageBreak: Boolean? = null,
        val fields: List<ApplicantDataField>? = null,
    ) : Parcelable
}

class DocumentMetadata
class DocumentSet
class SettingsResponse
class StatusResponse
class StepRequest
class StepResponse
