/*
 * Defines the MiviFen component's contract: Action types are the inputs it handles, covering back
 * navigation, survey fetching and its success or error result, answer handling, submission and
 * exit, while Event types are one-off outputs for exiting, completion, submit failure and errors.
 */
package com.pelmemex.feature.survey.mivifen.presentation.viewmodel

import app.di.survey.SurveyViewState
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.model.SingleChoiceSurveyScreen

import kotlinx.collections.immutable.ImmutableList

interface MiviFen {
    sealed interface Action: Component.Action {
        data object OnPreviousQuestionClicked: Action
        data object FetchSurvey : Action
        data object SuccessfullySubmitRetestData : Action
        data object CompleteMiviFen : Action
        /**
         * The fetched screens arrive as an ImmutableList, so the list held in state cannot be
         * modified after delivery.
         */
        data class FetchSurveySuccess(
            val surveyList: ImmutableList<SingleChoiceSurveyScreen>
        ) : Action

        data class FetchSurveyError(
            val message: String?
        ) : Action

        data class OnAnsweredQuestion(
            val surveyScreen: SingleChoiceSurveyScreen
        ) : Action

        /**
         * Pairs the current SurveyViewState with the screen just answered, so handling needs no
         * separate state lookup.
         */
        data class OnSurveyQuestionAnswered(
            val state: SurveyViewState,
            val currentSurveyScreen: SingleChoiceSurveyScreen
        ) : Action

        data class OnExitClicked(
            val showAlert: Boolean
        ) : Action
    }

    sealed interface Event: Component.Event {
        data object OnExitRetest : Event
        data object OnSubmitError : Event
        data object OnCompleteRetest : Event
        /**
         * The message is nullable, so receivers must handle an error without text.
         */
        data class OnError(val message: String?) : Event
    }
}
