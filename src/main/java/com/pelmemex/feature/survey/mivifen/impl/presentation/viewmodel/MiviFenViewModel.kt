/*
 * Runs a one-question-at-a-time retest flow. On creation it loads the questions and positions on
 * the first unanswered one, then lets the user answer and step between questions. It submits all
 * answers once every question is answered, or when the user steps past the end. State is updated
 * through compare-and-set loops on stateFlow, and results re-enter through dispatch as new events.
 * A successful submission replaces the screen with wallet settings, while a failed one exits.
 */
package com.pelmemex.feature.survey.mivifen.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen

import kotlinx.coroutines.withContext

import unnamed.AppRouter
import unnamed.AppropriatenessRetestEvent
import unnamed.AppropriatenessRetestState
import unnamed.AppropriatenessRetestViewState
import unnamed.BackgroundDispatcher
import unnamed.BalanceLoader
import unnamed.CloseEvent
import unnamed.Failure
import unnamed.FeatureChecker
import unnamed.LoadEvent
import unnamed.LoadFailedEvent
import unnamed.MoveLeftEvent
import unnamed.MoveRightEvent
import unnamed.OpenWalletSettingsEvent
import unnamed.QuestionAnswer
import unnamed.QuestionAnsweredEvent
import unnamed.QuestionLocation
import unnamed.QuestionsLoadedEvent
import unnamed.ShowErrorAction
import unnamed.SubmitEvent
import unnamed.Success
import com.pelmemex.direct.ui.auth.register.full.wallet.WalletSettingsFragment

internal class MiviFenViewModel(
    private val repository: BalanceLoader,
    private val submitter: FeatureChecker,
    private val dispatcher: BackgroundDispatcher,
    private val router: AppRouter,
) : SingleComponent<AppropriatenessRetestViewState, AppropriatenessRetestState, AppropriatenessRetestEvent>(
    {
        /**
         * Starts with no questions, at position 0 and not loading; the mapper below gives the view
         * everything except answersCount.
         */
        AppropriatenessRetestState(
            isLoading = false,
            answers = ArrayList(),
            answersCount = 0,
            currentPositionIndex = 0,
        )
    },
    { state -> AppropriatenessRetestViewState(state.isLoading, state.answers, state.currentPositionIndex) },
) {
    // Loading starts as soon as the view model exists, so the view never has to request it.
    init {
        dispatch(LoadEvent)
    }

    override suspend fun handleEvent(
        event: AppropriatenessRetestEvent,
        viewState: AppropriatenessRetestViewState,
        state: AppropriatenessRetestState,
    ) {
        when (event) {
            LoadEvent -> {
                // Retries until compareAndSet succeeds, so a state change made between the read
                // and the write is not lost.
                do {
                    val current = stateFlow.value
                    val updated = current.copy(isLoading = true)
                } while (!stateFlow.compareAndSet(current, updated))
                // The result becomes a follow-up event, so loaded questions always pass through
                // the positioning in QuestionsLoadedEvent.
                withContext(dispatcher) {
                    when (val result = repository.loadQuestions()) {
                        is Success -> dispatch(QuestionsLoadedEvent(result.value))
                        is Failure -> dispatch(LoadFailedEvent(result.error))
                    }
                }
            }

            is LoadFailedEvent -> {
                do {
                    val current = stateFlow.value
                    val updated = current.copy(isLoading = false)
                } while (!stateFlow.compareAndSet(current, updated))
                action(ShowErrorAction(event.error))
            }

            is QuestionsLoadedEvent -> {
                val retestingQuestions = event.questions
                // Example: answers [set, null, null] give index 1; a fully answered or empty list
                // gives -1.
                val firstUnansweredIndex = retestingQuestions.indexOfFirst { it.answer.value == null }
                // Everything is answered already, so the answers go straight to submission.
                if (firstUnansweredIndex == -1) {
                    dispatch(SubmitEvent)
                }
                // When all questions are answered the position lands on the last one; for an empty
                // list that is lastIndex -1.
                do {
                    val current = stateFlow.value
                    val updated = current.copy(
                        isLoading = false,
                        answers = retestingQuestions,
                        answersCount = retestingQuestions.size,
                        currentPositionIndex = when (firstUnansweredIndex) {
                            -1 -> retestingQuestions.lastIndex
                            else -> firstUnansweredIndex
                        },
                    )
                } while (!stateFlow.compareAndSet(current, updated))
            }

            is QuestionAnsweredEvent -> {
                val question = event.question
                withContext(dispatcher) {
                    // Copies the snapshot, replaces the current answer and re-dispatches the list,
                    // so the position jumps to the first gap: answering index 0 of [null, set,
                    // null] moves to 2.
                    val updatedQuestions = ArrayList(state.answers)
                    updatedQuestions[state.currentPositionIndex] = question
                    dispatch(QuestionsLoadedEvent(updatedQuestions))
                }
            }

            is MoveLeftEvent -> {
                val movedState = state.moveIndex(QuestionLocation.LEFT)
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, movedState))
            }

            is MoveRightEvent -> {
                val movedState = state.moveIndex(QuestionLocation.RIGHT)
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, movedState))
            }

            is SubmitEvent -> {
                // Sends only each question's answer, in list order.
                submitAnswers(state.answers.map { it.answer })
            }

            is OpenWalletSettingsEvent -> {
                router.ciceroneRouter.replaceScreen(FragmentScreen("WalletSettings") { WalletSettingsFragment() })
            }

            is CloseEvent -> {
                router.ciceroneRouter.exit()
            }
        }
    }

    // On success, OpenWalletSettingsEvent replaces this screen; on failure the screen exits
    // without showing an error.
    private suspend fun submitAnswers(answers: List<QuestionAnswer>) {
        when (val result = submitter.submitAnswers(answers)) {
            is Success -> dispatch(OpenWalletSettingsEvent)
            is Failure -> router.ciceroneRouter.exit()
        }
    }

    // Moving past the last question submits the answers instead of changing the position.
    private fun AppropriatenessRetestState.moveIndex(location: QuestionLocation): AppropriatenessRetestState {
        val targetIndex = when (location) {
            QuestionLocation.LEFT -> currentPositionIndex - 1
            QuestionLocation.RIGHT -> currentPositionIndex + 1
        }
        // Example: with three questions at position 2, RIGHT targets 3, which is past lastIndex 2,
        // so SubmitEvent is sent and the state is returned unchanged.
        if (answers.lastIndex < targetIndex) {
            dispatch(SubmitEvent)
            return this
        }
        return copy(isLoading = false, currentPositionIndex = targetIndex)
    }
}
