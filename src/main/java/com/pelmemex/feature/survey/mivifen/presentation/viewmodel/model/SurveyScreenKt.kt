/*
 * Helpers that turn a screen into a list of its questions and collect answer keys from questions.
 */
@file:JvmName("SurveyScreenKt")

package com.pelmemex.feature.survey.mivifen.presentation.viewmodel.model

import com.pelmemex.feature.survey.mivifen.domain.model.Question

fun SingleChoiceSurveyScreen.configureQuestions(): List<Question> = buildList {
    // The result always holds exactly one element, the screen's single question.
    add(question)
}

fun getAllAnswers(questionList: List<Question>): List<String> =
    ArrayList<String>().apply {
        // A question is skipped if its answer, nested answer or key is null, so the result can be
        // shorter than the input; input order is kept.
        questionList.forEach { question -> question.answer?.answer?.key?.let { add(it) } }
    }
