// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireViewModelFactory): what the questionnaire draws on and where its answers go.
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantUploader
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantQuestionnaire
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantResult
import com.ixrevan.sns.internal.core.presentation.form.FormContent
import com.ixrevan.sns.internal.core.presentation.form.model.FormState
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantRequest
import com.ixrevan.sns.internal.presentation.screen.questionnary.model.buildSections

class QuestionnaireRepository(private val dependencies: DependencyContainer) {

    /** The SDK's texts that the questionnaire shows; the vendor's dictionary is not here, so each is its own key. */
    val strings: Map<String, String> = listOf(
        "sns_quiestionnaire_field_isRequired", "sns_quiestionnaire_field_isNotValid", "sns_quiestionnaire_action_addFile",
    ).associateWith { it }

    /** The applicant's country, as chosen, with no phone masks. */
    fun config(countries: Map<String, String>?) = FormState.Config(countries, null, dependencies.dynamicDataSource.country)

    suspend fun send(answers: ApplicantQuestionnaire): ApplicantResult? {
        val api: ApplicantUploader = dependencies.applicantDataSource
        return api.sendPayload(answers)
    }
}

/** A questionnaire's pages, from its definition and the answers already sent. */
class QuestionnaireMapper {
    fun pages(result: ApplicantResult, state: FormState, request: ApplicantRequest?, strings: Map<String, String>):
        List<FormContent.FormSection> = buildSections(result, state, request, strings) { strings[it] ?: it }
}
