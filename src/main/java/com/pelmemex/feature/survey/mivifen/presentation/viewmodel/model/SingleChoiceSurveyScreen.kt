/*
 * Holds one single-choice question with its index, a string-resource title and an optional
 * subtitle resource.
 */
package com.pelmemex.feature.survey.mivifen.presentation.viewmodel.model

import androidx.annotation.StringRes
import com.pelmemex.feature.survey.mivifen.domain.model.Question

data class SingleChoiceSurveyScreen(
    @StringRes val title: Int,
    val questionIndex: Int,
    val question: Question,
    @StringRes val subtitle: Int?
) {
    /**
     * Checks only that the answer is non-null; its inner answer and key are not checked.
     */
    fun getIsQuestionAnswered() = question.answer != null
}
