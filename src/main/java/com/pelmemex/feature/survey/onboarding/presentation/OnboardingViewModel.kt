/*
 * Runs a step-by-step onboarding questionnaire. It loads a step from questionsSource, stores its
 * definitions in the state, has answersProcessor turn them into question models and keeps those
 * models in the view state. Most edit intents rebuild the question list and pass it to
 * setQuestions, which recomputes visibility from each definition's visibilityCondition and then
 * re-validates the visible questions to enable or disable the next button. On NextClicked the
 * visible questions are validated; if none fail, the answers collectAnswers finds changed are sent
 * with the step id to fetch the next step. A response whose nextAction is CompletedAction switches
 * to the profile check instead. The state holds the step definitions, the countries and the chosen
 * selector value, while the view state holds the questions, the sheets, the dialogs, the progress
 * and the loading flags.
 */
package com.pelmemex.feature.survey.onboarding.presentation

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AllOfTheBelowClicked
import unnamed.AnswerExtractor
import unnamed.AnswerSummary
import unnamed.AnswerValidator
import unnamed.BackClicked
import unnamed.BackClickedEventFactory
import unnamed.CheckListQuestion
import unnamed.CheckOptionChanged
import unnamed.CheckboxChanged
import unnamed.CheckboxQuestion
import unnamed.CloseClicked
import unnamed.CloseClickedEventFactory
import unnamed.ComponentResult
import unnamed.CompletedAction
import unnamed.ConsentQuestion
import unnamed.CountryQuestion
import unnamed.CountryRemoved
import unnamed.CurrentStep
import unnamed.DateChanged
import unnamed.DateInputFinished
import unnamed.DatePickerDismissed
import unnamed.DatePickerHidden
import unnamed.DatePickerOpened
import unnamed.DatePickerVisible
import unnamed.DateQuestion
import unnamed.DateUnit
import unnamed.DictionarySource
import unnamed.ErrorState
import unnamed.ErrorType
import unnamed.EventSender
import unnamed.ExitCancelled
import unnamed.ExitConfirmed
import unnamed.ExitConfirmedEventFactory
import unnamed.ExitDialogHidden
import unnamed.ExitDialogVisible
import unnamed.ExitDismissedEventFactory
import unnamed.Failure
import unnamed.FlowNavigator
import unnamed.GoToMainClicked
import unnamed.HomeDestination
import unnamed.InfoClicked
import unnamed.InfoDismissed
import unnamed.InfoQuestion
import unnamed.InfoSheetHidden
import unnamed.InfoSheetTexts
import unnamed.InfoSheetVisible
import unnamed.InfoTopic
import unnamed.InputChanged
import unnamed.InputQuestion
import unnamed.LinkClicked
import unnamed.MainActivityIntent
import unnamed.MultiCountryQuestion
import unnamed.NationalitiesPicked
import unnamed.NationalitiesSelected
import unnamed.NationalityFragment
import unnamed.NationalityPicked
import unnamed.NationalityPickerMode
import unnamed.NationalityPickerOpened
import unnamed.NationalitySelected
import unnamed.NextButtonState
import unnamed.NextClicked
import unnamed.NextClickedEventFactory
import unnamed.NoneOfTheAboveChanged
import unnamed.NumberChanged
import unnamed.NumberQuestion
import unnamed.OnboardingArgs
import unnamed.OnboardingEffect
import unnamed.OnboardingIntent
import unnamed.OnboardingInteractor
import unnamed.OnboardingNavigator
import unnamed.OnboardingState
import unnamed.OnboardingStrings
import unnamed.OnboardingViewState
import unnamed.OptionSelected
import unnamed.PdfDocumentArgs
import unnamed.PdfDocumentFragment
import unnamed.ProfileCheckFailed
import unnamed.ProfileCheckPassed
import unnamed.ProfileCheckRedirect
import unnamed.Question
import unnamed.QuestionFocusLost
import unnamed.QuestionUpdater
import unnamed.QuestionsRequest
import unnamed.QuestionsSource
import unnamed.RetryLoadingClicked
import unnamed.RetryProfileClicked
import unnamed.ScreenResults
import unnamed.SelectorDismissed
import unnamed.SelectorOpened
import unnamed.SelectorOptionChosen
import unnamed.SelectorQuestion
import unnamed.SelectorSheetHidden
import unnamed.SelectorSheetVisible
import unnamed.SingleChoiceQuestion
import unnamed.StepEventFactory
import unnamed.StepProgress
import unnamed.StepResponse
import unnamed.StepValueEventFactory
import unnamed.Success
import unnamed.TextChanged
import unnamed.TextQuestion
import unnamed.TimeProvider
import unnamed.YesNoChanged
import unnamed.YesNoQuestion
import unnamed.checkListWithOptions
import unnamed.dependencyIds
import unnamed.displayDateFormat
import unnamed.formatDate
import unnamed.isSatisfied
import unnamed.minusUnits
import unnamed.parseDate
import unnamed.plusUnits
import unnamed.questionId
import unnamed.questionKey
import unnamed.selectedOption

/**
 * The first lambda seeds the state from args and the second starts the view state with default
 * values. questionsSource and dictionarySource are used only through their repository property.
 */
class OnboardingViewModel(
    args: OnboardingArgs,
    val questionsSource: QuestionsSource,
    val answersProcessor: OnboardingInteractor,
    val profileSource: QuestionsSource,
    val answerFormatter: AnswerValidator,
    val dictionarySource: DictionarySource,
    val questionUpdater: QuestionUpdater,
    val answerExtractor: AnswerExtractor,
    val profileRepository: OnboardingInteractor,
    val profileSaver: FlowNavigator,
    val navigator: OnboardingNavigator,
    val eventSender: EventSender,
    results: ScreenResults,
    val timeProvider: TimeProvider,
) : SingleComponent<OnboardingState, OnboardingViewState, OnboardingIntent>(
    { OnboardingState(args) },
    { OnboardingViewState() },
) {
    // The first load runs inside launchAction, so the screen loading flag is on while it is in
    // flight. onResult below turns nationality picker results into intents.
    init {
        launchAction { loadQuestions(QuestionsRequest.Initial) }
        observeResults(results)
    }

    // Answers of visible questions that differ from the values saved for the step.
    fun collectAnswers(): List<AnswerSummary> {
        // With no step loaded yet there is nothing to compare against, so nothing is sent.
        val data = currentState().currentStep ?: return emptyList()
        val answers = data.definitions
        val questions = currentViewState().questions
        val emailVisibleQuestions = questions.filter { it.meta.visible }
        // mapNotNull drops each question whose converted answer is null or equal to its saved
        // value, so only new or edited answers are sent.
        return emailVisibleQuestions.mapNotNull { question ->
            val answerRecord = answers.find { it.id == question.questionId() }
            val valueToCheck = answerRecord?.savedValue
            // The country list maps country codes to names, so country answers are sent as names
            // rather than codes.
            val currentData = currentState().countries

            // Each type is turned into the value sent with the step. A YesNo question with key
            // "smoker" answered true gives "smokerYes". A country code with no matching entry is
            // sent as the raw code, or as an empty string when there is none. A parseable date is
            // reformatted to displayDateFormat. Consent is always true, and Info questions yield
            // null, so they are never sent.
            val currentAnswer: Any? = when (question) {
                is SingleChoiceQuestion -> question.selectedOption()?.value
                is CheckListQuestion -> {
                    val noneOption = question.noneOption
                    val allOption = question.allOption
                    // A checked none option wins over a checked all option. Either one replaces
                    // the per-option list: the none option gives its id alone, and the all option
                    // gives every option id.
                    when {
                        noneOption != null && noneOption.checked -> listOf(noneOption.id)
                        allOption != null && allOption.checked -> question.options.map { it.id }
                        else -> question.options.filter { it.checked }.map { it.id }
                    }
                }
                is TextQuestion -> question.value.trim()
                is CheckboxQuestion -> question.checked
                is YesNoQuestion ->
                    if (question.answer) question.meta.key + "Yes" else question.meta.key + "No"
                is CountryQuestion ->
                    currentData.find { it.code.equals(question.value, ignoreCase = true) }?.name
                        ?: question.value
                        ?: ""
                is MultiCountryQuestion -> question.values.mapNotNull { code ->
                    currentData.find { it.code.equals(code, ignoreCase = true) }?.name
                }
                is DateQuestion -> {
                    val value = question.value
                    val date = parseDate(value)
                    if (date != null) formatDate(date, displayDateFormat) else value
                }
                is NumberQuestion -> question.value
                is ConsentQuestion -> true
                is InputQuestion -> question.value
                is SelectorQuestion -> question.options.firstOrNull { it.selected }?.value
                is InfoQuestion -> null
            }
            when {
                currentAnswer == null -> null
                // The comparison uses ==, so a list answer equals a saved list only when it has
                // the same elements in the same order. A date is compared in its reformatted
                // display form.
                currentAnswer == valueToCheck -> null
                else -> AnswerSummary(currentAnswer, question.meta.key)
            }
        }
    }

    suspend fun loadQuestions(request: QuestionsRequest) {
        // This is read before loading because showStep sets currentStep. It tells a failure on the
        // very first load from a failure on a later step.
        val isStart = currentState().currentStep == null
        val countries = currentState().countries
        val result = questionsSource.repository.loadQuestions(countries, request)
        if (result is Success) {
            val response = result.data
            // A finished flow sends no new step, so control passes to the profile check instead of
            // showStep.
            if (response.nextAction is CompletedAction) {
                fetchAndSaveProfile()
            } else {
                showStep(response)
            }
        }
        if (result is Failure) {
            // Before any step exists there is nothing on screen, so a full-screen LoadQuestions
            // error is shown. Later failures only emit a ShowError effect and keep the current
            // step. A result that is neither Success nor Failure changes nothing.
            if (isStart) {
                viewStateFlow.update { it.copy(error = ErrorState(ErrorType.LoadQuestions)) }
            } else {
                showError()
            }
        }
    }

    suspend fun showStep(response: StepResponse) {
        val step = response.step
        // A successful response without a step is treated like a failure that keeps the current
        // screen.
        if (step == null) {
            showError()
            return
        }
        val definitions = step.definitions
        // The step is stored before the questions are built, because updateVisibility,
        // updateNextEnabled and every intent look up definitions through
        // currentState().currentStep.
        stateFlow.update {
            it.copy(
                currentStep = CurrentStep(step.flowName, step.stepId, step.stepNumber, step.kind, definitions)
            )
        }
        // buildQuestions gets loadDictionaryItems as its loader for dictionary-backed items.
        val questions = answersProcessor.buildQuestions(definitions, currentState().countries) {
            loadDictionaryItems()
        }
        // The info button is offered only when some definition key matches an InfoTopic key.
        // InfoClicked uses the same match.
        val hasInfoTopics = step.definitions.any { definition ->
            InfoTopic.entries.any { it.key == definition.key }
        }
        // This first enabled flag holds only until updateNextEnabled replaces it with the
        // validator's result. It is false if any single-choice question has no option selected.
        val allChoicesSelected = questions.all { question ->
            question !is SingleChoiceQuestion || question.options.any { it.selected }
        }
        // Clearing error here removes a full-screen error left by an earlier failed load or retry.
        reduceViewState { viewState ->
            viewState.copy(
                progress = StepProgress(step.stepNumber),
                error = null,
                questions = questions,
                nextButton = NextButtonState(loading = false, enabled = allChoicesSelected),
                showInfo = hasInfoTopics,
            )
        }
        updateVisibility()
        updateNextEnabled()
    }

    suspend fun fetchAndSaveProfile() {
        // As in loadQuestions, an empty currentStep means the failure happened with no step on
        // screen.
        val isStart = currentState().currentStep == null
        when (val result =
            profileRepository.checkProfile(currentState().args, currentState().selectedValue)) {
            is ProfileCheckRedirect -> profileSaver.navigate(result.destination)

            is ProfileCheckPassed -> Unit
            is ProfileCheckFailed -> {
                if (isStart)
                    // A full-screen CompleteProfile error is shown, from which RetryProfileClicked
                    // runs this method again.
                    viewStateFlow.update { it.copy(error = ErrorState(ErrorType.CompleteProfile)) }
                else
                    showError()
            }
        }
    }

    // On failure it emits ShowError and still returns an empty list, so the caller sees the same
    // result for a failed load as for an empty dictionary.
    suspend fun loadDictionaryItems(): List<*> {
        var items: List<*> = emptyList<Any>()
        val result = dictionarySource.repository.loadDictionary()
        if (result is Success) {
            items = result.data
        }
        if (result is Failure) {
            showError()
        }
        return items
    }

    fun updateVisibility() {
        // Only questions whose definition has a visibilityCondition are re-evaluated. The others
        // keep their current meta.visible.
        val updatedQuestions = currentViewState().questions.map { item ->
            val record = currentState().currentStep?.definitions?.find { it.id == item.questionId() }
            val rules = record?.visibilityCondition
            if (rules != null) {
                // The condition names the question ids it depends on. Only those questions' values
                // are collected, keyed by questionId, for isSatisfied.
                val neededIds = rules.dependencyIds()
                val depQuestions = currentViewState().questions.filter { it.questionId() in neededIds }
                // Values come from the list as it was before this pass. A dependency hidden in
                // this same pass still contributes its value. Single-choice and selector questions
                // contribute the option object, not its value.
                val values = depQuestions.associate { question ->
                    question.questionId() to when (question) {
                        is TextQuestion -> question.value
                        is DateQuestion -> question.value
                        is NumberQuestion -> question.value
                        is CheckboxQuestion -> question.checked
                        is YesNoQuestion -> question.answer
                        is CountryQuestion -> question.value
                        is MultiCountryQuestion -> question.values
                        is SingleChoiceQuestion -> question.selectedOption()
                        is CheckListQuestion -> question.options.filter { it.checked }.map { it.id }
                        is ConsentQuestion -> true
                        is InputQuestion -> question.value
                        is SelectorQuestion -> question.options.firstOrNull { it.selected }
                        is InfoQuestion -> null
                    }
                }
                val isVisible = rules.isSatisfied(values)
                val meta = item.meta.copy(visible = isVisible)
                // Only the listed types get the new visibility. CheckList, Input, Selector and
                // Info questions fall to else and keep their visibility even when they have a
                // condition.
                when (item) {
                    is TextQuestion -> item.copy(meta = meta)
                    is DateQuestion -> item.copy(meta = meta)
                    is NumberQuestion -> item.copy(meta = meta)
                    is CheckboxQuestion -> item.copy(meta = meta)
                    is YesNoQuestion -> item.copy(meta = meta)
                    is CountryQuestion -> item.copy(meta = meta)
                    is MultiCountryQuestion -> item.copy(meta = meta)
                    is ConsentQuestion -> ConsentQuestion(meta, item.title, item.text)
                    is SingleChoiceQuestion -> item.copy(meta = meta)
                    else -> item
                }
            } else {
                item
            }
        }
        viewStateFlow.update {
            it.copy(questions = updatedQuestions)
        }
    }

    fun updateNextEnabled() {
        // Nothing changes when no step is loaded or when the view state has no next button yet.
        val data = currentState().currentStep ?: return
        val answers = data.definitions
        val currentQuestions = currentViewState().questions
        val emailVisibleQuestions = currentQuestions.filter { it.meta.visible }
        // Only visible questions are validated, so a hidden question with an invalid or empty
        // value never blocks the button.
        val errors = emailVisibleQuestions.map { question ->
            val answerRecord = answers.find { it.id == question.questionId() }
            answerFormatter.validate(question, answerRecord, answers)
        }
        // Here any non-null result, including an empty string, disables the button. NextClicked
        // treats an empty string as no error.
        val hasErrors = errors.any { it != null }
        val nextButton = currentViewState().nextButton ?: return
        viewStateFlow.update { it.copy(nextButton = nextButton.copy(enabled = !hasErrors)) }
    }

    fun setQuestions(questions: ArrayList<Question>) {
        // Visibility is recomputed before validation because updateNextEnabled validates only
        // visible questions. Running them in the other order would validate against the old
        // visibility.
        viewStateFlow.update {
            it.copy(questions = questions)
        }
        updateVisibility()
        updateNextEnabled()
    }

    // questionId is matched against meta.key, not questionId(). Exactly one option ends up
    // selected, and every option's error flag is cleared.
    fun selectOption(questionId: String, optionId: String) {
        val updated = currentViewState().questions.mapTo(ArrayList<Question>()) { questions1 ->
            if (questions1 is SingleChoiceQuestion && questions1.meta.key == questionId) {
                val opts = questions1.options.map { it.copy(selected = it.id == optionId, error = false) }
                questions1.copy(options = opts)
            } else questions1
        }
        setQuestions(updated)
    }

    fun updateAnswerText(question: Question) {
        val data = currentState().currentStep ?: return
        // The definition is looked up by key here, while the other lookups match by id.
        val value =
            answerFormatter.validate(question, data.definitions.find { it.key == question.questionKey() }, data.definitions)
        // The error is written only into the matching Text, Number or Date question. A null result
        // clears an error shown earlier. The next button is not touched.
        val updated = currentViewState().questions.map { questions1 ->
            if (questions1.questionKey() == question.meta.key) {
                when (questions1) {
                    is TextQuestion -> questions1.copy(error = value)
                    is NumberQuestion -> questions1.copy(error = value)
                    is DateQuestion -> questions1.copy(error = value)
                    else -> questions1
                }
            } else questions1
        }
        viewStateFlow.update { it.copy(questions = updated) }
    }

    fun showError() {
        // The effect is sent from its own coroutine, so non-suspending callers such as
        // loadDictionaryItems' branches and intent handlers can use it.
        viewModelScope.launch {
            sendEffect(OnboardingEffect.ShowError)
        }
    }

    fun setLoading(loading: Boolean) {
        viewStateFlow.update { it.copy(loading = loading) }
    }

    // Toggles only the next button's spinner, leaving the screen-wide loading flag alone. It does
    // nothing when no next button has been set.
    fun payouts(loading: Boolean) {
        val nextButton = currentViewState().nextButton
        if (nextButton != null) {
            viewStateFlow.update { it.copy(nextButton = nextButton.copy(loading = loading)) }
        }
    }

    fun hideSelector() {
        viewStateFlow.update { it.copy(selectorSheet = SelectorSheetHidden) }
    }

    fun launchAction(function: suspend () -> Unit) {
        // The loading flag wraps the block. setLoading(false) runs only after function returns
        // normally.
        viewModelScope.launch {
            setLoading(true)
            function()
            setLoading(false)
        }
    }

    fun payouts(onSuccess: StepEventFactory) {
        // The event is built from the step's flowName, stepNumber and kind.analyticsName. With no
        // step loaded no event is sent.
        val state = currentState().currentStep ?: return
        val event = onSuccess.invoke(state.flowName, state.stepNumber, state.kind.analyticsName)
        eventSender.send(event)
    }

    fun payouts(value: String, onSuccess: StepValueEventFactory) {
        // Same as the overload above, with value passed as the extra argument to the factory.
        val state = currentState().currentStep ?: return
        val event = onSuccess.invoke(state.flowName, state.stepNumber, state.kind.analyticsName, value)
        eventSender.send(event)
    }

    override suspend fun onResult(result: ComponentResult?) {
        // Picker results are turned into intents, so they take the same path as intents from the
        // UI. Any other result is ignored.
        when (result) {
            is NationalityPicked -> dispatch(NationalitySelected(result.name))
            is NationalitiesPicked -> dispatch(NationalitiesSelected(result.names))
            else -> Unit
        }
    }

    override suspend fun onIntent(
        intent: OnboardingIntent,
        state: OnboardingState,
        viewState: OnboardingViewState,
    ) {
        // The branches read the latest state through currentState() and currentViewState() rather
        // than the snapshot parameters. Each edit replaces the whole question list instead of
        // changing one item in place.
        when (intent) {
            is TextChanged -> {
                // Typing clears the field's error. The error comes back only on focus loss, on
                // DateInputFinished for dates, or on NextClicked.
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is TextQuestion && question.meta.key == intent.key) {
                        question.copy(value = intent.text, error = null)
                    } else question
                }
                setQuestions(questions)
            }

            is DateChanged -> {
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is DateQuestion && question.meta.key == intent.key) {
                        question.copy(value = intent.value, error = null)
                    } else question
                }
                setQuestions(questions)
            }

            is NumberChanged -> {
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is NumberQuestion && question.meta.key == intent.key) {
                        question.copy(value = intent.value, error = null)
                    } else question
                }
                setQuestions(questions)
            }

            is CheckboxChanged -> {
                // Checkbox and yes/no edits have no error field to clear. Going through
                // setQuestions still lets a dependent question appear or disappear right away.
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is CheckboxQuestion && question.meta.key == intent.key) {
                        question.copy(checked = intent.checked)
                    } else question
                }
                setQuestions(questions)
            }

            is YesNoChanged -> {
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is YesNoQuestion && question.meta.key == intent.key) {
                        question.copy(answer = intent.answer)
                    } else question
                }
                setQuestions(questions)
            }

            is OptionSelected -> {
                viewModelScope.launch {
                    // The intent's questionKey is matched against meta.key inside selectOption.
                    selectOption(intent.questionKey, intent.optionId)
                }
            }

            is SelectorOpened -> {
                // The sheet opens only when the state already holds selector options. It always
                // shows the first SelectorQuestion on the step.
                if (currentState().selectorOptions.isNotEmpty()) {
                    val selectorQuestion =
                        currentViewState().questions.filterIsInstance<SelectorQuestion>().firstOrNull()
                    reduceViewState {
                        it.copy(
                            selectorSheet = SelectorSheetVisible(selectorQuestion, currentState().selectorOptions)
                        )
                    }
                }
            }

            is SelectorDismissed -> hideSelector()

            is SelectorOptionChosen -> {
                val option = intent.option
                // The chosen option id is applied to every SelectorQuestion, marking only the
                // matching option as selected.
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is SelectorQuestion) {
                        val options = question.options.map { it.copy(selected = it.id == option.id) }
                        SelectorQuestion(question.meta, question.title, options)
                    } else question
                }
                setQuestions(questions)
                hideSelector()
                // The chosen value is kept in the state because fetchAndSaveProfile sends it with
                // the profile check.
                stateFlow.update { it.copy(selectedValue = option.value) }
            }

            is DatePickerOpened -> {
                val question = currentViewState().questions
                    .filterIsInstance<DateQuestion>()
                    .firstOrNull { it.questionKey() == intent.key }
                if (question != null) {
                    val value = question.value
                    // Both bounds move back from today: the earliest date is 100 years ago and the
                    // latest is 18 years ago. If today is a given day in year Y, the range runs
                    // from that day in Y-100 to that day in Y-18.
                    val today = timeProvider.now().date
                    val unit = DateUnit.YEAR
                    val minDate = plusUnits(today, -100L, unit)
                    val maxDate = minusUnits(today, 18, unit)
                    // The picker starts on the current value when it parses. An empty or
                    // unparseable value starts it on the latest allowed date.
                    val initialDate = (if (value.isNotEmpty()) parseDate(value) else null) ?: maxDate
                    reduceViewState {
                        it.copy(datePicker = DatePickerVisible(initialDate, minDate, maxDate, intent.key))
                    }
                }
            }

            is DatePickerDismissed -> viewStateFlow.update { it.copy(datePicker = DatePickerHidden) }

            is DateInputFinished -> {
                val question = currentViewState().questions
                    .filterIsInstance<DateQuestion>()
                    .firstOrNull { it.questionKey() == intent.key }
                // Typed date input is validated once entry ends, without changing the value. An
                // unknown key does nothing.
                if (question != null) {
                    updateAnswerText(question)
                }
            }

            is InputChanged -> {
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is InputQuestion && question.meta.key == intent.key) {
                        // The question is rebuilt with the new value as the last constructor
                        // argument and every other field kept.
                        InputQuestion(
                            question.meta,
                            question.title,
                            question.subtitle,
                            question.placeholder,
                            question.description,
                            intent.value,
                        )
                    } else question
                }
                setQuestions(questions)
            }

            is CountryRemoved -> {
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is MultiCountryQuestion) {
                        // The code is removed from every MultiCountryQuestion. Removing a code
                        // that is not in the list leaves it unchanged.
                        question.copy(values = question.values - intent.code)
                    } else question
                }
                setQuestions(questions)
            }

            is CheckOptionChanged -> {
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is CheckListQuestion) {
                        // The none option is merged into the option list so that one pass can
                        // update it. checkListWithOptions receives the merged list together with
                        // the original question.
                        val options = (question.options + listOfNotNull(question.noneOption)).map { option ->
                            when (option.id) {
                                // The intent's own id is checked first, so toggling
                                // "noneOfTheAbove" through this intent sets it as asked. Any other
                                // toggle always unchecks "noneOfTheAbove".
                                intent.id -> option.copy(checked = intent.checked)
                                "noneOfTheAbove" -> option.copy(checked = false)
                                else -> option
                            }
                        }
                        checkListWithOptions(options, question)
                    } else question
                }
                setQuestions(questions)
            }

            is NoneOfTheAboveChanged -> {
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is CheckListQuestion) {
                        val options = (question.options + listOfNotNull(question.noneOption)).map { option ->
                            when {
                                // Checking none unchecks every other option. Unchecking none
                                // leaves the others as they were.
                                option.id == "noneOfTheAbove" -> option.copy(checked = intent.checked)
                                intent.checked -> option.copy(checked = false)
                                else -> option
                            }
                        }
                        checkListWithOptions(options, question)
                    } else question
                }
                setQuestions(questions)
            }

            is AllOfTheBelowClicked -> {
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is CheckListQuestion) {
                        val options = question.options + listOfNotNull(question.noneOption)
                        // Only real options decide the toggle. The none option and the all option
                        // are left out of the check.
                        val regularOptions = options.filter {
                            it.id != "noneOfTheAbove" && it.id != "allOfTheBelow"
                        }
                        // Everything gets checked unless all regular options are already checked.
                        val anyUnchecked = regularOptions.any { !it.checked }
                        // With A checked and B unchecked, anyUnchecked is true, so A, B and the
                        // all option are checked and none is unchecked. A second click, with all
                        // regular options checked, unchecks everything.
                        val updated = options.map { option ->
                            when (option.id) {
                                "allOfTheBelow" -> option.copy(checked = anyUnchecked)
                                "noneOfTheAbove" -> option.copy(checked = false)
                                else -> option.copy(checked = anyUnchecked)
                            }
                        }
                        checkListWithOptions(updated, question)
                    } else question
                }
                setQuestions(questions)
            }

            is QuestionFocusLost -> updateAnswerText(intent.question)

            is NextClicked -> {
                // The click event is sent before validation, so it is recorded even when the step
                // does not advance.
                payouts(NextClickedEventFactory)
                val step = currentState().currentStep
                if (step != null) {
                    val definitions = step.definitions
                    // Errors are keyed by meta.key, and only visible questions with a non-empty
                    // error count.
                    val errors = currentViewState().questions.filter { it.meta.visible }.mapNotNull { question ->
                        val definition = definitions.find { it.id == question.questionId() }
                        val error = answerFormatter.validate(question, definition, definitions)
                        if (!error.isNullOrEmpty()) question.meta.key to error else null
                    }.toMap()
                    if (errors.isNotEmpty()) {
                        // Only Text, Number, Date and MultiCountry questions can show the error.
                        // An error on any other type still stops the request, with nothing shown
                        // on that question.
                        val questions = currentViewState().questions.map { question ->
                            val error = errors[question.questionKey()]
                            if (error != null) {
                                when (question) {
                                    is TextQuestion -> question.copy(error = error)
                                    is NumberQuestion -> question.copy(error = error)
                                    is DateQuestion -> question.copy(error = error)
                                    is MultiCountryQuestion -> question.copy(error = error)
                                    else -> question
                                }
                            } else question
                        }
                        viewStateFlow.update { it.copy(questions = questions) }
                    } else {
                        val currentStep = currentState().currentStep
                        if (currentStep == null) {
                            showError()
                        } else {
                            val answers = collectAnswers()
                            // With no changed answers an empty list is sent, so the server still
                            // moves to the next step. Only the next button spinner shows here, not
                            // the screen loading flag.
                            if (answers.isEmpty()) {
                                viewModelScope.launch {
                                    payouts(true)
                                    loadQuestions(QuestionsRequest.Next(currentStep.stepId, emptyList()))
                                    payouts(false)
                                }
                            } else {
                                viewModelScope.launch {
                                    payouts(true)
                                    loadQuestions(QuestionsRequest.Next(currentStep.stepId, answers))
                                    payouts(false)
                                }
                            }
                        }
                    }
                }
            }

            is BackClicked -> {
                val progress = currentViewState().progress
                // Going back is offered only past the first step, going by the progress shown on
                // screen.
                if (progress != null && progress.current > 1) {
                    payouts(BackClickedEventFactory)
                    // The previous step is requested relative to the current step number, or to 0
                    // if no step is stored.
                    val stepNumber = currentState().currentStep?.stepNumber ?: 0
                    launchAction { loadQuestions(QuestionsRequest.Previous(stepNumber)) }
                }
            }

            is LinkClicked -> {
                val url = intent.url
                // The query and fragment are cut off before the extension check.
                // "files/terms.PDF?v=2#p3" leaves "files/terms.PDF", which counts as a PDF after
                // lowercasing. The PDF screen still gets the full original url.
                val path = url.trim().substringBefore('?').substringBefore('#')
                if (path.isNotEmpty()) {
                    if (path.lowercase().endsWith(".pdf")) {
                        val args = PdfDocumentArgs(url, "")
                        navigator.router.navigateTo(
                            FragmentScreen("GalleNexPdf") { PdfDocumentFragment.newInstance(args) }
                        )
                    } else {
                        navigator.linkOpener.open(url)
                    }
                } else {
                    // A link that is blank or made of only a query or fragment goes to the
                    // external link opener.
                    navigator.linkOpener.open(url)
                }
            }

            is NationalitySelected -> {
                // The picked name is matched to a country case-insensitively, and the country's
                // code is stored in every CountryQuestion. A name with no matching country changes
                // nothing.
                val country = currentState().countries.find { it.name.equals(intent.name, ignoreCase = true) }
                if (country != null) {
                    val code = country.code
                    val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                        if (question is CountryQuestion) question.copy(value = code) else question
                    }
                    setQuestions(questions)
                }
            }

            is NationalitiesSelected -> {
                // Names with no matching country are dropped and duplicate codes removed. The
                // result replaces the whole values list of every MultiCountryQuestion.
                val codes = intent.names.mapNotNull { name ->
                    currentState().countries.find { it.name.equals(name, ignoreCase = true) }?.code
                }.distinct()
                val questions = currentViewState().questions.mapTo(ArrayList<Question>()) { question ->
                    if (question is MultiCountryQuestion) question.copy(values = codes) else question
                }
                setQuestions(questions)
            }

            is NationalityPickerOpened -> {
                val selected = intent.selected
                // The picker opens in multiple-selection mode when the intent asks for it, with
                // the current selection passed in. Its result comes back through onResult.
                val mode = if (intent.multiple) {
                    NationalityPickerMode.MULTIPLE_NATIONALITIES
                } else {
                    NationalityPickerMode.NATIONALITY
                }
                val screen = FragmentScreen("Nationality") { NationalityFragment.newInstance(mode, selected) }
                navigator.router.navigateTo(screen)
            }

            is InfoClicked -> {
                val step = currentState().currentStep
                // The topic comes from the first step definition whose key matches an InfoTopic.
                // Without one, nothing opens.
                val topicKey = step?.definitions?.firstOrNull { definition ->
                    InfoTopic.entries.any { it.key == definition.key }
                }?.key
                if (topicKey != null) {
                    val topic = InfoTopic.entries.firstOrNull { it.key == topicKey }
                    val texts = if (topic != null) {
                        // Title and text are chosen by the topic's ordinal 0 to 8. An ordinal
                        // outside that range throws NoWhenBranchMatchedException.
                        val title = when (topic.ordinal) {
                            0 -> OnboardingStrings.infoTitleTopic0
                            1 -> OnboardingStrings.infoTitleTopic1
                            2 -> OnboardingStrings.infoTitleTopic2
                            3 -> OnboardingStrings.infoTitleTopic3
                            4 -> OnboardingStrings.infoTitleTopic4
                            5 -> OnboardingStrings.infoTitleTopic5
                            6 -> OnboardingStrings.infoTitleTopic6
                            7 -> OnboardingStrings.infoTitleTopic7
                            8 -> OnboardingStrings.infoTitleTopic8
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val text = when (topic.ordinal) {
                            0 -> OnboardingStrings.infoTextTopic0
                            1 -> OnboardingStrings.infoTextTopic1
                            2 -> OnboardingStrings.infoTextTopic2
                            3 -> OnboardingStrings.infoTextTopic3
                            4 -> OnboardingStrings.infoTextTopic4
                            5 -> OnboardingStrings.infoTextTopic5
                            6 -> OnboardingStrings.infoTextTopic6
                            7 -> OnboardingStrings.infoTextTopic7
                            8 -> OnboardingStrings.infoTextTopic8
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val button = OnboardingStrings.infoButton
                        // The note is shared by groups: ordinals 0 to 2 share one note, 3 has its
                        // own, and 4 to 8 share another.
                        val note = when (topic.ordinal) {
                            0, 1, 2 -> OnboardingStrings.infoNoteTopics0To2
                            3 -> OnboardingStrings.infoNoteTopic3
                            4, 5, 6, 7, 8 -> OnboardingStrings.infoNoteTopics4To8
                            else -> throw NoWhenBranchMatchedException()
                        }
                        InfoSheetTexts(title, text, button, note)
                    } else {
                        null
                    }
                    if (texts != null) {
                        viewStateFlow.update { it.copy(infoSheet = InfoSheetVisible(texts)) }
                    }
                }
            }

            is InfoDismissed -> viewStateFlow.update { it.copy(infoSheet = InfoSheetHidden) }

            is CloseClicked -> {
                payouts(CloseClickedEventFactory)
                // Closing only opens the confirmation dialog. ExitConfirmed and ExitCancelled
                // below hide it again.
                viewStateFlow.update { it.copy(exitDialog = ExitDialogVisible) }
            }

            is ExitConfirmed -> {
                payouts(ExitConfirmedEventFactory)
                viewStateFlow.update { it.copy(exitDialog = ExitDialogHidden) }
                // The dialog is hidden before the router leaves this screen.
                navigator.router.exit()
            }

            is ExitCancelled -> {
                payouts(ExitDismissedEventFactory)
                viewStateFlow.update { it.copy(exitDialog = ExitDialogHidden) }
            }

            is RetryProfileClicked -> launchAction { fetchAndSaveProfile() }

            is RetryLoadingClicked -> launchAction { loadQuestions(QuestionsRequest.Initial) }

            is GoToMainClicked -> {
                // newRootScreen replaces the whole navigation stack with the main activity opened
                // on HomeDestination, so back does not return to onboarding.
                navigator.router.newRootScreen(
                    ActivityScreen("MainActivity") { context ->
                        MainActivityIntent.create(context, HomeDestination)
                    }
                )
            }
        }
    }
}
