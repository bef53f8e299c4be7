/*
 * A survey, held as its list of questions.
 */
package com.pelmemex.feature.survey.mivifen.domain.model

data class Survey(
    val questionList: List<Question>
)
