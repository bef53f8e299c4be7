/*
 * Wraps the list of questions that makes up one survey.
 */
package com.pelmemex.feature.survey.registration.domain.model

data class Survey(
    val questionList:List<Question>
)
