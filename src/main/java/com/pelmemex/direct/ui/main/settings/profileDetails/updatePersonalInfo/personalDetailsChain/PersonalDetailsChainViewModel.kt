/*
 * Runs a step-by-step questionnaire in which each step is one question group. update() loads the
 * groups and pre-fills answers from the values they already hold. selectedValue() records answers
 * per group id in the shared answers map. next() checks the mandatory questions, submits the
 * group's answers, and then either reports isPorNeeded, advances step, or completes the
 * questionnaire on the last step. The country list is loaded at init and feeds both the
 * country-search results and the country attached to each country-list question.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain

import app.auth5.FailureLogoutHandler
import client.CompletePeriodicUpdatesQuestionnaireUseCase
import app.client.PeriodicUpdatesUseCase
import app.client.ProfileErrorMapper
import client.SubmitPeriodicUpdatesQuestionnaireUseCase
import event.Event2 as Event
import app.profile.checks.GetProfile
import app.screen.ScreenKeyResolver
import app.ui.zip
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.PeriodicUpdateQuestion
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireAnswer
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireGroup
import com.pelmemex.direct.data.QuestionType
import com.pelmemex.feature.country.domain.model.Country
import country.loader.GetCountryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PersonalDetailsChainViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val getPeriodicUpdateQuestionnaireGroupsUseCase: PeriodicUpdatesUseCase,
    private val submitPeriodicUpdatesQuestionnaireUseCase: SubmitPeriodicUpdatesQuestionnaireUseCase,
    private val completePeriodicUpdatesQuestionnaireUseCase: CompletePeriodicUpdatesQuestionnaireUseCase,
    private val getProfileUseCase: GetProfile,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    private val countries = MutableLiveData<List<Country>>()

    /**
     * Zero-based index into questionGroups, moved by nextStep, stepBack and a successful next().
     */
    private val _step = MutableLiveData(0)
    val step: LiveData<Int> get() = _step

    /**
     * Keyed by group id; selectedValue keeps at most one answer per question id in each list.
     */
    val answers: MutableMap<Int, MutableList<PeriodicUpdateQuestionnaireAnswer>> = mutableMapOf()

    private val countryFilter = MutableLiveData<String>()

    private val resultSource = MutableLiveData<Any>()

    /**
     * True only after a successful submit at step 0 whose response sets isPorNeeded.
     */
    private val _isPorNeeded = MutableLiveData<Event<Boolean>>()
    val isPorNeeded: LiveData<Event<Boolean>> get() = _isPorNeeded

    private val questionGroups =
        MutableLiveData<List<PeriodicUpdateQuestionnaireGroup>>()

    // Attaches the matching country and the industry description to the loaded questions
    val questions = questionGroups.zip(countries).map { (questions, countries) ->
        questions.map { group ->
            group.copy(questions = group.questions?.map { question ->
                when {
                    question.fieldType == QuestionType.CountryList ->
                        question.copy(selectedCountry = countries.firstOrNull {
                            // Matches the country key against the stored value ignoring case; a
                            // null key never matches, and the first match wins.
                            it.key?.equals(question.value, true) ?: false
                        })
                    // The industry question's description is derived from all questions in its
                    // group.
                    question.key == "industry" -> question.copy(
                        description = PeriodicUpdateQuestion.configureIndustryDescription(group.questions)
                    )
                    else -> question
                }
            })

        }
    }

    private val _result = MutableLiveData<Event<Any>>()
    val result: LiveData<Event<Any>> get() = _result

    private val _industryLabel = MutableLiveData<Int>()
    val industryLabel: LiveData<Int> get() = _industryLabel

    init {
        loadCountries()
    }

    /**
     * Rebuilt each time the filter string changes; loadCountries sets the filter to an empty
     * string so the first list is emitted once countries arrive.
     */
    private val filteredCountriesSource = countryFilter.switchMap { name -> filterCountries(name) }

    fun getFilteredCountries(): LiveData<List<Country>?> {
        // Retries the load when no country list is held, for example after a failed first attempt.
        if (countries.value == null) loadCountries()

        return filteredCountriesSource
    }

    private fun filterCountries(search: String): LiveData<List<Country>?> {
        val data = MutableLiveData<List<Country>?>()
        // Without countries the result is an empty list; a blank search keeps every country, and
        // "ger" would match both "Germany" and "Algeria".
        data.value = when {
            countries.value == null -> emptyList()
            else -> countries.value?.filter { country ->
                search.isBlank() || country.name.contains(
                    search,
                    ignoreCase = true
                )
            }
        }
        return data
    }

    private fun loadCountries() {
        // Each outcome branch decrements exactly once, so the loading count stays balanced.
        incrementLoading()

        viewModelScope.launch {
            when (val outcome = getCountryListUseCase()) {
                is Outcome.Success -> {
                    decrementLoading()
                    countries.value = outcome.data
                    setCountryFilter("")
                }
                is Outcome.Error -> decrementLoading()
            }
        }
    }

    fun countrySelect(
        group: PeriodicUpdateQuestionnaireGroup?,
        question: PeriodicUpdateQuestion?,
        country: Country
    ) {
        // A null question is ignored; the country key becomes the answer value and the country
        // itself is kept with the answer.
        question?.let { selectedValue(group, it, country.key, country) }
    }

    fun nextStep() {
        // A missing step restarts at 0 instead of advancing.
        _step.value = _step.value?.plus(1) ?: 0
    }

    fun stepBack() {
        // Clamped so that stepping back from 0 stays at 0.
        _step.value = _step.value?.minus(1)?.coerceAtLeast(0) ?: 0
    }

    fun setCountryFilter(search: String) {
        // Skips reassigning an identical filter, which would otherwise rerun the switchMap.
        if (countryFilter.value == search) return

        countryFilter.value = search
    }

    fun next(group: PeriodicUpdateQuestionnaireGroup?) {
        if (group != null) {
            // Answers with a null or blank value are dropped before both the mandatory check and
            // the submit.
            val ans = answers[group.id]?.filter { it.value.isNullOrBlank().not() }
            val mandatoryQuestions = group.questions?.filter { it.mandatory }
            if (mandatoryQuestions?.isNotEmpty() == true) {
                for (q in mandatoryQuestions) {
                    // If any mandatory question lacks a non-blank answer, the method returns
                    // silently, with no submit and no loading change.
                    if (ans?.any { it.question.id == q.id } != true) return
                }
            }
            // A group with no entry in answers stops here; an entry that is empty after filtering
            // is still submitted.
            if (ans == null) return

            incrementLoading()

            viewModelScope.launch {
                submitPeriodicUpdatesQuestionnaireUseCase(
                    SubmitPeriodicUpdatesQuestionnaireUseCase.Params(
                        group.id,
                        ans
                    )
                )
                    .suspendEither(this@PersonalDetailsChainViewModel::decrementFailure) { data ->
                        decrementLoading()

                        // The isPorNeeded response is honoured only on the first step.
                        val por = step.value == 0 && data.isPorNeeded

                        _isPorNeeded.value = Event(por)

                        when {
                            por -> {}
                            // Last-step test: with 3 groups, step 2 triggers completion; if
                            // questionGroups is null the comparison fails and the else branch
                            // runs.
                            step.value == questionGroups.value?.size?.minus(1) -> {
                                incrementLoading()

                                viewModelScope.launch {
                                    completePeriodicUpdatesQuestionnaireUseCase()
                                        .suspendEither(this@PersonalDetailsChainViewModel::decrementFailure) {
                                            decrementLoading()

                                            // Only the emission matters; the event carries a plain
                                            // Any.
                                            _result.value = Event(Any())
                                        }
                                }
                            }
                            else -> {
                                // The step advances only when the response reports success;
                                // otherwise the user stays on the current group.
                                if (data.result) {
                                    _step.value = step.value?.plus(1) ?: 0
                                }
                            }
                        }
                    }
            }
        }

    }

    fun selectedValue(
        group: PeriodicUpdateQuestionnaireGroup?,
        question: PeriodicUpdateQuestion,
        value: String?,
        country: Country? = null
    ) {
        if (group != null) {
            val answer = PeriodicUpdateQuestionnaireAnswer(question, value, country)

            // Removes any earlier answer to the same question before adding the new one, so
            // re-selecting replaces the old answer.
            if (answers.containsKey(group.id)) {
                answers[group.id]?.removeAll { it.question.id == question.id }
                answers[group.id]?.add(answer)
            } else {
                answers[group.id] = mutableListOf(answer)
            }
            // Choosing an employment status recomputes the industry label shown elsewhere.
            if (question.key == "employmentStatus") {
                _industryLabel.value =
                    PeriodicUpdateQuestion.configureIndustryLabel(value)
            }
        }
    }

    fun update() {
        incrementLoading()
        // Resets answers, groups and step before loading, so a reload starts from the first step
        // without stale answers.
        answers.clear()
        questionGroups.value = emptyList()
        _step.value = 0
        viewModelScope.launch {
            getPeriodicUpdateQuestionnaireGroupsUseCase()
                .suspendEither(this@PersonalDetailsChainViewModel::decrementFailure) { input ->
                    decrementLoading()

                    answers.clear()
                    // Questions without a value get no answer; a group with null questions gets no
                    // map entry, so next() returns early for it unless the user answers something.
                    input.forEach { group ->
                        group.questions?.let { questions ->
                            answers[group.id] =
                                questions.mapNotNull { q ->
                                    q.value?.let { PeriodicUpdateQuestionnaireAnswer(q, it) }
                                }.toMutableList()
                        }
                    }

                    // Published after answers are rebuilt, so observers reacting to the new groups
                    // already see the pre-filled answers.
                    questionGroups.value = input
                }
        }
    }
}
