/*
 * Runs a single-choice survey retest: it loads questions, turns them into screens, tracks which
 * question is shown, stores answers and submits them. Every step goes through reduce as an action,
 * and async work posts its result back as a new action. One-off outcomes such as errors,
 * completion and exit are sent out as events. Loading starts from init, and a successful load
 * resumes at the first unanswered question. Each answer is written into the shared question
 * object, and a move to the right follows. Moving past the last question dispatches
 * CompleteMiviFen, which submits every question.
 */
package com.pelmemex.feature.survey.mivifen.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.survey.mivifen.domain.model.Question
import com.pelmemex.feature.survey.mivifen.domain.model.Survey
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.model.ScreenDirection
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.model.SingleChoiceSurveyScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import survey.choices.SurveyChoiceMapper
import state.SurveyModel
import app.di.survey.SurveyViewState
import usecase.GetAppropriatenessRetestingFieldsUseCase
import usecase.SubmitAppropriatenessRetestingUseCase

@HiltViewModel
internal class MiviFenViewModel @Inject constructor(
    private val getAppropriatenessRetestingFieldsUseCase: GetAppropriatenessRetestingFieldsUseCase,
    private val submitAppropriatenessRetestingUseCase: SubmitAppropriatenessRetestingUseCase,
    @DispatcherDefault private val workerDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : SingleComponent<SurveyModel, SurveyViewState, MiviFen.Action>(
    savedStateHandle = savedStateHandle,
    initialModel = { SurveyModel },
    initialView = { SurveyViewState() }
) {

    init {
        // Dispatching here starts the fetch as soon as the view model is created, so the screen
        // opens in the loading state.
        action(MiviFen.Action.FetchSurvey)
    }

    override suspend fun reduce(
        action: MiviFen.Action,
        model: SurveyModel,
        view: SurveyViewState
    ) {
        when (action) {
            MiviFen.Action.FetchSurvey -> {
                setView { copy(isLoading = true) }
                loadSurvey()
            }
            is MiviFen.Action.FetchSurveyError -> {
                setView { copy(isLoading = false) }
                event(MiviFen.Event.OnError(action.message))
            }
            is MiviFen.Action.FetchSurveySuccess -> {
                // resolveIndex may dispatch CompleteMiviFen before the view is updated, so the
                // whole survey can be submitted straight from a load.
                val index = resolveIndex(action)
                setView {
                    copy(
                        isLoading = false,
                        surveyList = action.surveyList,
                        totalQuestionsCount = action.surveyList.size,
                        currentQuestionIndex = index
                    )
                }
            }
            is MiviFen.Action.OnPreviousQuestionClicked -> {
                // LEFT lowers the index by one, and navigate checks only the upper end of the
                // list.
                val nav = navigate(view, direction = ScreenDirection.LEFT)
                setView { nav }
            }
            is MiviFen.Action.OnAnsweredQuestion -> {
                // saveAnswer does not call setView itself. It posts OnSurveyQuestionAnswered, and
                // that action is what moves the screen forward.
                saveAnswer(view, action.surveyScreen)
            }
            is MiviFen.Action.OnSurveyQuestionAnswered -> {
                // navigate reads the reducer's current view, not the state carried in the action.
                val nav = navigate(view, direction = ScreenDirection.RIGHT)
                setView { nav }
            }
            is MiviFen.Action.CompleteMiviFen -> {
                // Each Question carries the answer that saveAnswer wrote into it, so mapping the
                // screens gathers every answer given.
                val data = view.surveyList.map { screen -> screen.question }
                submitAnswers(data)
            }
            is MiviFen.Action.SuccessfullySubmitRetestData -> {
                event(MiviFen.Event.OnCompleteRetest)
            }
            is MiviFen.Action.OnExitClicked -> {
                event(MiviFen.Event.OnExitRetest)
            }
        }
    }

    // On success the submit re-enters the reducer through SuccessfullySubmitRetestData, which
    // emits OnCompleteRetest. On error it emits OnSubmitError directly.
    private suspend fun submitAnswers(questions: List<Question>) {
        val result = submitAppropriatenessRetestingUseCase(questions)
        if (result is Outcome.Success) {
            result.data
            action(MiviFen.Action.SuccessfullySubmitRetestData)
        }
        if (result is Outcome.Error) {
            result.cause
            event(MiviFen.Event.OnSubmitError)
        }
    }

    private suspend fun saveAnswer(
        state: SurveyViewState,
        surveyScreen: SingleChoiceSurveyScreen
    ) {
        withContext(workerDispatcher) {
            val answer = surveyScreen.question.answer
            // The match is by question key. The answer is assigned to the Question object held in
            // the current view's list, so the stored screens change in place. If no key matches,
            // nothing is written.
            state.surveyList.find { screen ->
                screen.question.key == surveyScreen.question.key
            }?.question?.answer = answer
            val surveyModel = state.copy(
                isLoading = true,
                surveyList = state.surveyList
            )
            action(
                MiviFen.Action.OnSurveyQuestionAnswered(
                    state = surveyModel,
                    currentSurveyScreen = surveyScreen
                )
            )
        }
    }

    private fun toScreens(survey: Survey): List<SingleChoiceSurveyScreen> {
        // Each question's list position becomes its questionIndex, and its key selects the
        // screen's title and subtitle.
        return survey.questionList.mapIndexed { index, question ->
            SingleChoiceSurveyScreen(
                title = SurveyChoiceMapper.getTitleOfScreen(question.key),
                questionIndex = index,
                question = question,
                subtitle = SurveyChoiceMapper.getSubtitleOfScreen(question.key)
            )
        }
    }

    // When every question is already answered, the retest is submitted and the last question is shown.
    private fun resolveIndex(success: MiviFen.Action.FetchSurveySuccess): Int {
        // For answered, answered, unanswered this gives 2. For three answered questions it gives
        // -1, which becomes lastIndex 2. An empty list also gives -1 and keeps -1, because
        // lastIndex is -1 there.
        var startIndex = findFirstUnansweredIndex(success.surveyList)
        val isCompleted = startIndex == -1
        if (isCompleted) {
            action(MiviFen.Action.CompleteMiviFen)
            startIndex = success.surveyList.lastIndex
        }
        return startIndex
    }

    private suspend fun loadSurvey() {
        // The fetch runs on the worker dispatcher. Both outcomes come back to reduce as actions
        // rather than changing the view here.
        withContext(workerDispatcher) {
            val result = getAppropriatenessRetestingFieldsUseCase()
            if (result is Outcome.Success) {
                val screens = toScreens(result.data).toImmutableList()
                action(MiviFen.Action.FetchSurveySuccess(screens))
            }
            if (result is Outcome.Error) {
                action(MiviFen.Action.FetchSurveyError(result.cause.message))
            }
            result
        }
    }

    private fun findFirstUnansweredIndex(surveyList: List<SingleChoiceSurveyScreen>): Int {
        // indexOfFirst returns -1 when no screen is unanswered, and resolveIndex reads that as
        // completion.
        return surveyList.indexOfFirst { screen ->
            screen.getIsQuestionAnswered().not()
        }
    }

    // Moving past the last question completes the retest instead of changing the screen.
    private fun navigate(
        currentState: SurveyViewState,
        updatedState: SurveyViewState = currentState,
        direction: ScreenDirection
    ): SurveyViewState {
        val newQuestionIndex = when (direction) {
            ScreenDirection.LEFT -> {
                updatedState.currentQuestionIndex.dec()
            }
            ScreenDirection.RIGHT -> {
                updatedState.currentQuestionIndex.inc()
            }
        }
        // With 5 questions, lastIndex is 4. RIGHT from index 4 gives 5, which is greater than 4,
        // so completion is dispatched and the current state is returned unchanged.
        return if (updatedState.surveyList.lastIndex < newQuestionIndex) {
            action(MiviFen.Action.CompleteMiviFen)
            currentState
        } else {
            // Copying with isLoading false also clears any loading flag left from an earlier step.
            updatedState.copy(
                isLoading = false,
                currentQuestionIndex = newQuestionIndex
            )
        }
    }
}
