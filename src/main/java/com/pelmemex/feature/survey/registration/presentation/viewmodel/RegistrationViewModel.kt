/*
 * Drives a multi-screen registration survey in a message, reducer and effect style, starting in a
 * loading state and asking the effect handler for FetchSurvey as soon as it is created. Use cases
 * run inside RegistrationEffectHandler, whose results come back as messages that reduce turns into
 * a new RegistrationState plus further effects. One-shot UI actions such as opening selectors,
 * errors and completion go out through event. Navigation moves a current question index left or
 * right and skips screens whose mandatory-if conditions no answer satisfies. Nationality edits
 * partly rebuild screens with copy and partly write straight into shared field text holders and a
 * screen's nationalities map, so those writes survive without a new surveyList.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel

import analytics.events.RegistrationFinancialStatusIntroCompleted
import analytics.events.RegistrationHintOpened
import analytics.events.RegistrationTradingExperienceIntroCompleted
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import country.CountryCode
import country.loader.GetCountryListUseCase
import app.profile.complete.CompleteProfileUseCase
import app.profile.complete.UpdateProfileUseCase
import app.survey.registration.IsRegisteredByReferrerIdUseCase
import app.survey.registration.LoadSurveyWithAnswersUseCase
import app.survey.registration.RemoveRegisteredByReferrerConditionUseCase
import app.survey.registration.SubmitW9BenUseCase
import survey.registration.mapper.configureValidators
import survey.registration.mapper.hasMandatoryOptionSelected
import app.language.AppTourAvailability
import app.util3.EMPTY
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.core.tea.EffectLaunch
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field.Editable
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Intro
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.NationalityInfoScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.ScreenDirection
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen.MultiTextScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen.SingleTextScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.configureQuestions
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.getAllAnswers
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Seven use cases are handed only to the effect handler; the failure handler, tour availability
 * and dispatcher are also kept for use here.
 */
@HiltViewModel
class RegistrationViewModel @Inject constructor(
    getCountryListUseCase: GetCountryListUseCase,
    getSurveyUseCase: LoadSurveyWithAnswersUseCase,
    updateProfileUseCase: UpdateProfileUseCase,
    submitW9BenFormUseCase: SubmitW9BenUseCase,
    completeProfileUseCase: CompleteProfileUseCase,
    isRegisteredByReferrerIdUseCase: IsRegisteredByReferrerIdUseCase,
    removeRegisteredByReferrerIdConditionUseCase: RemoveRegisteredByReferrerConditionUseCase,

    private val handleFailureUseCase: FailureLogoutHandler,
    private val isTourEnabledUseCase: AppTourAvailability,
    @DispatcherDefault private val coroutineDispatcher: CoroutineDispatcher,
) : ScopedTeaFeatureHolder<RegistrationTea.RegistrationMsg, RegistrationTea.RegistrationState, RegistrationTea.RegistrationEffect, RegistrationTea.Event>(
    RegistrationTea.RegistrationState(isLoading = true),
    savedStateHandle = null,
    { _ -> EffectLaunch.ListEffects(listOf(RegistrationTea.RegistrationEffect.FetchSurvey)) },
    RegistrationTea.RegistrationEffect::class to RegistrationEffectHandler(
        getCountryListUseCase,
        getSurveyUseCase,
        updateProfileUseCase,
        submitW9BenFormUseCase,
        completeProfileUseCase,
        isRegisteredByReferrerIdUseCase,
        removeRegisteredByReferrerIdConditionUseCase,
        coroutineDispatcher,
    ),
) {

    // Each message yields the next state and the effects to launch; events sent from a branch are
    // a side channel and do not change the returned state.
    override suspend fun reduce(msg: RegistrationTea.RegistrationMsg, oldState: RegistrationTea.RegistrationState):
        Pair<RegistrationTea.RegistrationState, EffectLaunch<RegistrationTea.RegistrationEffect>> =
        when (msg) {
            RegistrationTea.RegistrationMsg.OnPreviousQuestionClicked -> {
                // The same state is passed as both start and working copy, so going back lands on
                // the nearest earlier reachable screen.
                val newState = navigate(oldState, oldState, ScreenDirection.LEFT)
                newState to emptyEffects()
            }

            is RegistrationTea.RegistrationMsg.OnAnsweredQuestion -> {
                // The screen and the whole old state go to the effect handler; until a later
                // message arrives the state differs only by the loading flag.
                oldState.copy(isLoading = true) to
                    sequenceEffects(
                        RegistrationTea.RegistrationEffect.OnQuestionAnswered(oldState, msg.surveyScreen),
                    )
            }

            is RegistrationTea.RegistrationMsg.OnSurveyQuestionAnswered -> onSurveyQuestionAnswered(msg)

            is RegistrationTea.RegistrationMsg.OnDisclaimerClicked -> {
                // The question key is attached so the analytics event shows which hint was opened.
                sendEvent(RegistrationHintOpened(), paramsOf("Question" to msg.question.key))
                event { _ -> RegistrationTea.Event.OnDisclaimerClicked(msg.disclaimer) }
                oldState to emptyEffects()
            }

            is RegistrationTea.RegistrationMsg.OnExitClicked -> {
                event { _ -> RegistrationTea.Event.OnExitClicked(msg.showAlert) }
                oldState to emptyEffects()
            }

            is RegistrationTea.RegistrationMsg.OnItemSelected -> onItemSelected(oldState, msg)

            is RegistrationTea.RegistrationMsg.OnItemsSelected -> onItemsSelected(oldState, msg)

            is RegistrationTea.RegistrationMsg.OnSelectorClicked -> {
                // The field is stored so that a later OnItemSelected or OnItemsSelected knows
                // which selector to fill.
                event { _ -> selectorClicked(msg) }
                oldState.copy(fieldForSelection = msg.field) to emptyEffects()
            }

            is RegistrationTea.RegistrationMsg.OnToggleHaveMultipleNationality -> onToggleHaveMultipleNationality(msg, oldState)

            is RegistrationTea.RegistrationMsg.OnToggleIsUsTaxPayer -> {
                // Unchecking clears the tax code and drops every comma-separated entry that
                // CountryCode.isUnitedStateByName matches, so "A, B, C" with B matching becomes
                // "A, C"; both writes change field text in place.
                if (msg.isChecked.not()) {
                    oldState.surveyList.updateNationalityField("taxCode") { String.EMPTY }
                    oldState.surveyList.updateNationalityField("nationalityOther") { list ->
                        list.split(", ").filter { name -> !CountryCode.isUnitedStateByName(name) }
                            .joinToString(", ")
                    }
                }
                // Checking the box never sets the US nationality flag; it can only stay true, or
                // become false when unchecked.
                oldState.copy(
                    isUsTaxPayerChecked = msg.isChecked,
                    isUsNationalitySelected = oldState.isUsNationalitySelected && msg.isChecked,
                ) to emptyEffects()
            }

            is RegistrationTea.RegistrationMsg.OnNationalityRemoved -> {
                // Removal is an exact string match on the ", "-separated text, which is changed in
                // place, so the unchanged surveyList reference below already carries it.
                oldState.surveyList.updateNationalityField("nationalityOther") { currentNationalityList ->
                    currentNationalityList.split(", ")
                        .filter { it != msg.nationality }
                        .joinToString(", ")
                }
                // The flag survives only if it was set and the removed entry is not the United
                // States; removing the US entry clears it.
                val isUsAndOtherNationalitySelected =
                    (oldState.isUsNationalitySelected && !CountryCode.isUnitedStateByName(msg.nationality))
                oldState.copy(
                    surveyList = oldState.surveyList,
                    isUsNationalitySelected = isUsAndOtherNationalitySelected,
                ) to emptyEffects()
            }

            is RegistrationTea.RegistrationMsg.CompleteProfileForKnn ->
                oldState.copy(isLoading = true) to
                    EffectLaunch.ListEffects(listOf(RegistrationTea.RegistrationEffect.CompleteRegistrationForKnn))

            is RegistrationTea.RegistrationMsg.CompleteProfileForLca ->
                oldState.copy(isLoading = true) to
                    EffectLaunch.ListEffects(listOf(RegistrationTea.RegistrationEffect.CompleteRegistrationForLca))

            is RegistrationTea.RegistrationMsg.SuccessfullyCompletedProfile ->
                onProfileCompleted(msg, oldState)

            is ErrorState -> {
                // Loading is cleared so the screen becomes usable again while the error message is
                // shown.
                event { RegistrationTea.Event.OnShowErrorMessage(msg.message) }
                oldState.copy(isLoading = false) to emptyEffects()
            }
            
            is SuccessState -> onSurveyLoaded(msg)
        }

    // Recurses one step at a time in the given direction; currentState is the state to fall back
    // on and updatedState carries the index being probed. From index 2 going right with screen 3
    // unreachable and screen 4 reachable, it probes 3, then returns a state at index 4 with
    // loading off.
    private fun navigate(
        currentState: RegistrationTea.RegistrationState,
        updatedState: RegistrationTea.RegistrationState = currentState,
        direction: ScreenDirection,
    ): RegistrationTea.RegistrationState {
        val targetQuestionIndex = when (direction) {
            ScreenDirection.LEFT -> updatedState.currentQuestionIndex - 1
            ScreenDirection.RIGHT -> updatedState.currentQuestionIndex + 1
        }
        // This check only guards the upper end; moving left calls isQuestionReachable with the
        // lower index as it stands.
        if (targetQuestionIndex > updatedState.surveyList.lastIndex) {
            // Moved past the last question
            event { RegistrationTea.Event.OnCompleteRegistration }
            // The original state is returned, not updatedState, so indices probed while skipping
            // unreachable screens are thrown away.
            return currentState
        }

        // Unreachable questions are skipped in the same direction
        val isReachable = isQuestionReachable(targetQuestionIndex, updatedState.surveyList)
        return if (isReachable) updatedState.copy(isLoading = false, currentQuestionIndex = targetQuestionIndex) else {
            navigate(currentState, updatedState.copy(currentQuestionIndex = targetQuestionIndex), direction)
        }
    }

    // Writes the chosen country's key as a single answer into the pending selector on this screen,
    // then recomputes each editable field's mandatory-if status against the field list with that
    // new answer swapped in.
    private fun selectNationalityForSelector(
        state: RegistrationTea.RegistrationState,
        nationality: Country,
        screen: MultiTextScreen,
        fieldForSelection: Field.Selector?,
    ): MultiTextScreen {
        // Null when no selector is pending; then no field equals state.fieldForSelection and the
        // mandatory-if checks see only the existing questions.
        val question = state.fieldForSelection?.question?.copy(
            answer = Answer.Action.Single(
                nationality.key,
            ),
        )
        return screen.copy(
            fieldList = screen.fieldList.map { field ->
                if (field == state.fieldForSelection) {
                    // Fields are matched by equality with the pending selector, which is then
                    // replaced by a copy holding the new answer.
                    fieldForSelection?.copy(question = question ?: field.question) ?: field
                } else {
                    if (field is Editable) {
                        val hasMandatoryIf =
                            field.question.field.mandatoryIfList.hasMandatoryOptionSelected(screen.fieldList.map { mappedField ->
                                if (mappedField.question.key != question?.key) mappedField.question else question
                            })
                        // Validators are rebuilt from the question and validation runs at once on
                        // every editable field, whether or not the screen has been answered yet.
                        field.copy(
                            validators = configureValidators(field.question),
                            hasMandatoryOptionSelected = hasMandatoryIf,
                        ).also { it.validate() }
                    } else {
                        field
                    }
                }
            }.toImmutableList(),
        )
    }

    // A screen is reachable when none of its questions has mandatory-if options, or when any such
    // option appears among the answers of the whole survey, or when at least one of its questions
    // has no condition. For example, a screen with only Q1 depending on option X is reachable only
    // once X is answered somewhere, while adding an unconditional Q2 makes it reachable either
    // way.
    private fun isQuestionReachable(targetQuestionIndex: Int, surveyList: List<SurveyScreen>): Boolean {
        // The index must be within surveyList's bounds, because it is used directly to read the
        // list.
        val currentQuestionsInIndex = surveyList[targetQuestionIndex].configureQuestions()
        val allOptionsIfMandatory =
            currentQuestionsInIndex.flatMap { question -> question.field.mandatoryIfList }
        if (allOptionsIfMandatory.isEmpty()) {
            return true
        }
        // Answers are collected from every screen, so a condition can be met by any earlier or
        // later answer.
        val allQuestions = surveyList.flatMap { it.configureQuestions() }
        if (allOptionsIfMandatory.isNotEmpty()) {
            val flag = allOptionsIfMandatory.any { option ->
                option.option in getAllAnswers(allQuestions)
            }
            if (flag) return true
        }

        if (currentQuestionsInIndex.isEmpty()) return false

        return currentQuestionsInIndex.any { question ->
            question.field.mandatoryIfList.isEmpty()
        }
    }

    // The multi-select form of selectNationalityForSelector: the pending selector gets every
    // chosen country key as one MultiAction answer, and editable fields get their mandatory-if
    // status and validators recomputed.
    private fun selectNationalitiesForScreen(
        screen: MultiTextScreen,
        state: RegistrationTea.RegistrationState,
        nationalities: List<Country>,
        fieldForSelection: Field.Selector?,
    ): MultiTextScreen {
        return screen.copy(
            fieldList = screen.fieldList.map { field ->
                val nationalityIfMultiString = state.fieldForSelection?.question?.copy(
                    answer = Answer.Action.MultiAction(nationalities.map { nation -> nation.key }),
                )
                if (field == state.fieldForSelection) {
                    fieldForSelection?.copy(
                        question = nationalityIfMultiString ?: field.question,
                    ) ?: field
                } else {
                    if (field is Editable) {
                        val clearField = field.question
                        // The field list is checked with the pending question swapped for its new
                        // multi-answer version, so conditions see the selection before the state
                        // is saved.
                        val mandatoryIf =
                            clearField.field.mandatoryIfList.hasMandatoryOptionSelected(screen.fieldList.map { mappedFields -> if (mappedFields.question.key != nationalityIfMultiString?.key) mappedFields.question else nationalityIfMultiString })
                        val updatedField = field.copy(
                            validators = configureValidators(clearField),
                            hasMandatoryOptionSelected = mandatoryIf,
                        )
                        // Validation runs only on screens already marked answered, unlike the
                        // single-select path, which always validates.
                        if (screen.isQuestionAnswered) {
                            updatedField.validate()
                        }
                        updatedField
                    } else {
                        field
                    }
                }
            }.toImmutableList(),
        )
    }

    /**
     * Applies the selected nationality to the survey screens.
     */
    private fun onItemSelected(
        state: RegistrationTea.RegistrationState,
        msg: RegistrationTea.RegistrationMsg.OnItemSelected,
    ): Pair<RegistrationTea.RegistrationState, EffectLaunch<RegistrationTea.RegistrationEffect>> {
        // The key match ignores case; an unknown key returns the state unchanged with the pending
        // selector still set.
        val nationality = state.countryList.find { it.key.equals(msg.nationalityKey, ignoreCase = true) } ?: return (state to emptyEffects())
        // This writes the country name into the first nationality info screen's "nationality" text
        // in place, separate from the answer keys set below.
        state.surveyList.updateNationalityField("nationality") { nationality.name }
        // Every multi-text screen is passed through, not only the current one; screens without the
        // pending selector only get their editable fields revalidated.
        val updatedSurveyList = state.surveyList.map { screen ->
            when (screen) {
                is MultiTextScreen -> {
                    selectNationalityForSelector(state, nationality, screen, state.fieldForSelection)
                }

                is SingleTextScreen -> {
                    if (screen.questionField == state.fieldForSelection) {
                        screen.copy(
                            questionField = state.fieldForSelection!!.question.copy(
                                answer = Answer.Action.Single(nationality.key),
                            ).let { q -> state.fieldForSelection!!.copy(question = q) },
                        )
                    } else {
                        screen
                    }
                }
                is NationalityInfoScreen -> screen.copy(fieldList = screen.fieldList.map { field ->
                    field.takeIf {
                        it.question.key == "nationality"
                    }?.let { it as? Field.Selector }
                        ?.let { selector -> selector.copy(question = selector.question.copy(answer = Answer.Action.Single(nationality.key))) }
                        ?: field
                })
                else -> screen
            }
        }

        // Clearing fieldForSelection ends the selection, so a repeated result without a new
        // selector click changes no answer field.
        return state.copy(
            surveyList = updatedSurveyList,
            fieldForSelection = null,
            selectedCountry = nationality,
        ) to emptyEffects()
    }

    private fun onItemsSelected(
        state: RegistrationTea.RegistrationState,
        msg: RegistrationTea.RegistrationMsg.OnItemsSelected,
    ): Pair<RegistrationTea.RegistrationState, EffectLaunch<RegistrationTea.RegistrationEffect>> {
        // Unlike the single-select path, this key match is case-sensitive, and the result follows
        // countryList order, not the order of msg.nationalities.
        val nationalities = state.countryList.filter { it.key in msg.nationalities }
        // The pending selector's text is overwritten in place with the chosen names, so names A
        // and B give "A, B"; no selector means no write.
        state.fieldForSelection?.text?.value = nationalities.joinToString(", ", transform = Country::name)
        val updatedSurveyList = state.surveyList.mapIndexed { index, screen ->
            when {
                // Only the screen at the current index is rebuilt; other screens keep their old
                // answers.
                state.currentQuestionIndex == index && screen is MultiTextScreen -> selectNationalitiesForScreen(screen, state, nationalities, state.fieldForSelection)
                state.currentQuestionIndex == index && screen is SingleTextScreen ->
                    if (screen.questionField == state.fieldForSelection) {
                        screen.copy(
                            questionField = state.fieldForSelection!!.question.copy(
                                answer = Answer.Action.MultiAction(
                                    nationalities.map { it.key },
                                ),
                            ).let { state.fieldForSelection!!.copy(question = it) },
                        )
                    } else {
                        screen
                    }

                else -> screen
            }
        }

        // The US flag is recomputed from scratch on each multi-selection and is true when any
        // chosen country is the United States by key; fieldForSelection is left set here.
        return state.copy(
            surveyList = updatedSurveyList,
            isUsNationalitySelected = nationalities.any { it.isUnitedStatesByKey() } == true,
        ) to emptyEffects()
    }

    private fun onProfileCompleted(
        msg: RegistrationTea.RegistrationMsg.SuccessfullyCompletedProfile,
        state: RegistrationTea.RegistrationState,
    ): Pair<RegistrationTea.RegistrationState, EffectLaunch<RegistrationTea.RegistrationEffect>> {
        // Tour availability is a suspend call, so the finish event is sent from viewModelScope
        // after the reducer has already returned the state with loading off.
        viewModelScope.launch {
            val showTooltips = isTourEnabledUseCase()
            event {
                RegistrationTea.Event.RegistrationFinished(
                    byReferral = msg.byReferral,
                    shouldShowTour = showTooltips,
                )
            }
        }
        return state.copy(isLoading = false) to emptyEffects()
    }

    private fun onSurveyQuestionAnswered(
        msg: RegistrationTea.RegistrationMsg.OnSurveyQuestionAnswered,
    ): Pair<RegistrationTea.RegistrationState, EffectLaunch<RegistrationTea.RegistrationEffect>> {
        // Only the two intro screens send their own completion analytics; every other screen sends
        // nothing here.
        msg.currentSurveyScreen.let {
            when (it) {
                is Intro.TradingExperience -> sendEvent(RegistrationTradingExperienceIntroCompleted())
                is Intro.FinancialBackground -> sendEvent(RegistrationFinancialStatusIntroCompleted())
                else -> {}
            }
        }
        // The UI receives the screen just completed so it can report the next question to
        // analytics.
        event { msg.run { RegistrationTea.Event.SendNextQuestionToAnalytics(currentSurveyScreen) } }
        // Navigation starts from the state carried in the message, not from the reducer's current
        // state, so it uses whatever survey the effect handler built.
        val newState = navigate(msg.state.copy(surveyList = msg.state.surveyList), direction = ScreenDirection.RIGHT)
        return newState to emptyEffects()
    }

    private fun onToggleHaveMultipleNationality(
        msg: RegistrationTea.RegistrationMsg.OnToggleHaveMultipleNationality,
        state: RegistrationTea.RegistrationState,
    ): Pair<RegistrationTea.RegistrationState, EffectLaunch<RegistrationTea.RegistrationEffect>> {
        // Turning the option off empties the other-nationalities text in place; turning it on
        // refills the selector's country map from countryList.
        if (msg.haveMoreThanOneNationality.not()) {
            state.surveyList.updateNationalityField("nationalityOther") { String.EMPTY }
        } else {
            updateNationalityMap(state)
        }
        // The US nationality flag is cleared in both directions, so it must be set again by a new
        // selection.
        return state.copy(
            haveMoreThanOneNationality = msg.haveMoreThanOneNationality,
            isUsNationalitySelected = false,
        ) to emptyEffects()
    }

    // "nationalityOther" opens the multi-select seeded with the field's current text, which must
    // not be null; "nationality" opens the single-select with nothing preset; unknown keys give
    // Event.Nothing.
    private fun selectorClicked(msg: RegistrationTea.RegistrationMsg.OnSelectorClicked): RegistrationTea.Event =
        when (msg.field.question.key) {
            "nationalityOther" -> RegistrationTea.Event.OpenNationalitySelector(true, msg.field.text!!.value)
            "nationality" -> RegistrationTea.Event.OpenNationalitySelector(false, String.EMPTY)
            "fundsOriginCountry" -> RegistrationTea.Event.OpenCountrySelector
            else -> RegistrationTea.Event.Nothing
        }

    // Changes only the first field with the given key on the first nationality info screen that
    // has one, writing through its text holder without creating new state; if no such field or
    // text holder exists, nothing happens.
    private fun List<SurveyScreen>.updateNationalityField(
        fieldKey: String,
        update: (String) -> String,
    ) {
        this.asSequence()
            .filterIsInstance<NationalityInfoScreen>()
            .flatMap { it.fieldList }
            .filter { it.question.key == fieldKey }
            .firstOrNull()
            ?.let { field ->
                val fieldUpdatedText = field.text
                // A null text value is treated as an empty string before the update runs.
                fieldUpdatedText?.value = update(field.text?.value ?: "")
            }
    }

    // Adds every country under its name to the first nationality info screen's map; entries with
    // the same name overwrite each other, and without such a screen nothing is stored.
    private fun updateNationalityMap(
        state: RegistrationTea.RegistrationState,
    ) {
        val screen = state.surveyList.asSequence()
            .filterIsInstance<NationalityInfoScreen>()
            .firstOrNull()

        state.countryList.forEach { country ->
            screen?.nationalities?.put(country.name, country)
        }
    }

    // Builds a fresh state from the loaded survey, countries and profile, replacing everything in
    // the old state.
    private fun onSurveyLoaded(msg: SuccessState): Pair<RegistrationTea.RegistrationState, EffectLaunch<RegistrationTea.RegistrationEffect>> {
        val surveyList: List<SurveyScreen> = msg.surveyList
        val firstIncomplete = findFirstIncompleteQuestionIndex(surveyList)
        val isSurveyFinished = firstIncomplete == -1
        // A fully answered survey fires the completion event, but the state is still built so the
        // screen stays consistent.
        if (isSurveyFinished) {
            event {
                RegistrationTea.Event.OnCompleteRegistration
            }
        }
        // With the survey finished, the index points at the last reachable screen, so going back
        // starts from a screen the user could have seen.
        val lastReachableQuestionIndex =
            surveyList.indexOfLast { screen ->
                isQuestionReachable(surveyList.indexOf(screen), surveyList)
            }
        return RegistrationTea.RegistrationState(
            surveyList = surveyList,
            isLoading = false,
            totalQuestionsCount = surveyList.size,
            currentQuestionIndex = if (isSurveyFinished) lastReachableQuestionIndex else firstIncomplete,
            countryList = msg.countryList,
            haveMoreThanOneNationality = msg.profileInfo?.moreThanOneNationality == true,
            profileInfo = msg.profileInfo,
        ).also { updateNationalityMap(it) } to emptyEffects()
    }

    /**
     * Index of the first unanswered reachable question, or -1 when there is none.
     * When that is the first question after the intros, the survey starts from index 0.
     */
    private fun findFirstIncompleteQuestionIndex(surveyList: List<SurveyScreen>): Int {
        // This is the index of the first non-intro screen, used to decide whether the intros
        // should be shown again.
        val firstQuestionIndex = surveyList.indexOfFirst { it !is Intro }
        var firstIncomplete = -1
        var index = 0
        for (screen in surveyList) {
            // Intros and screens whose conditions are unmet never count as incomplete. For [Intro,
            // Intro, unanswered Q] this stops at 2, which equals the first question index, so 0 is
            // returned and the intros come first; if the first gap is at 4, 4 is returned.
            if (!screen.isQuestionAnswered && screen !is Intro && isQuestionReachable(index, surveyList)) {
                firstIncomplete = index
                break
            }
            index++
        }
        // A list made only of intro screens gives -1 for both values, so the result is 0, not -1.
        return if (firstIncomplete != firstQuestionIndex) firstIncomplete else 0
    }

    // Failures are passed straight to FailureLogoutHandler; being suspend, this must be called
    // from a coroutine.
    suspend fun handleFailure(failure: Failure) {
        handleFailureUseCase.invoke(failure)
    }

}
