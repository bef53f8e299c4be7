// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireViewModelFactory): the questionnaire screen's view model. Its pages are the tree's
// QuestionnaireItemFactory's, its answers are kept with the tree's QuestionnaireFieldsKt and checked with the tree's
// FieldValidationUtils; the last page's continue sends them.
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantDataSource
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantQuestionnaire
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantRequest
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantResult
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.domain.DocumentSourceLoader
import com.ixrevan.sns.internal.core.presentation.form.FormContent
import com.ixrevan.sns.internal.core.presentation.form.model.CountriesData
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormState
import com.ixrevan.sns.internal.core.presentation.form.model.rule
import com.ixrevan.sns.internal.core.presentation.util.FieldValidationUtils
import com.ixrevan.sns.internal.domain.ApplicantIdsLoader
import com.ixrevan.sns.internal.domain.QuestionnaireMapper
import com.ixrevan.sns.internal.domain.QuestionnaireRepository
import com.ixrevan.sns.internal.domain.ViewModelDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class QuestionnaireViewModel(
    handle: SavedStateHandle,
    private val repository: QuestionnaireRepository,
    mapper: QuestionnaireMapper,
    dependencies: ViewModelDependencies,
    applicantIdsLoader: ApplicantIdsLoader,
    commonDataSource: CommonDataSource,
    applicantDataSource: ApplicantDataSource,
    dynamicDataSource: DynamicDataSource,
    documentSourceLoader: DocumentSourceLoader,
    questionnaire: ApplicantResult?,
    request: ApplicantRequest?,
    countries: CountriesData?,
) : ViewModel(), FormItemValueProvider {

    /** What the screen shows: a page, the errors of its fields, and whether the answers are sent. */
    data class State(val page: FormContent.FormSection?, val errors: Map<FormItem, String> = emptyMap(), val sent: Boolean = false)

    private val pages = questionnaire?.let {
        mapper.pages(it, FormState(repository.config(countries?.countries)), request, repository.strings)
    }.orEmpty()

    /** The answers, starting from those already sent for this questionnaire. */
    private val answers = request?.questionnaires?.firstOrNull { it.id == questionnaire?.id }
        ?: ApplicantQuestionnaire(questionnaire?.id)

    val state = MutableStateFlow(State(pages.firstOrNull()))

    override fun getValue(formItem: FormItem): String? = answers.fieldValue(formItem.sectionId, formItem.field.id)

    override fun getValues(formItem: FormItem): List<String>? = answers.fieldValues(formItem.sectionId, formItem.field.id)

    /** An emptied field has no answer. */
    fun onTextChanged(item: FormItem, text: String) {
        QuestionnaireFieldsKt.setFieldValue(answers, item.sectionId, item.field.id, text.ifEmpty { null })
    }

    /** Checks the page's fields; with none in error, shows the next page, or after the last sends the answers. */
    fun onContinue() {
        val current = state.value
        val page = current.page ?: return
        val errors = page.items.filter { it.field.type != SECTION }.associateWith {
            FieldValidationUtils.getErrorMessage(it.field.rule(), repository.strings, getValue(it).orEmpty(), it.field.required)
        }.filterValues { it.isNotEmpty() }
        if (errors.isNotEmpty()) {
            state.value = current.copy(errors = errors)
            return
        }
        val next = pages.getOrNull(page.index + 1)
        if (next != null) {
            state.value = State(next)
            return
        }
        viewModelScope.launch {
            repository.send(answers)
            state.value = current.copy(errors = emptyMap(), sent = true)
        }
    }

    private companion object {
        const val SECTION = "section"
    }
}
