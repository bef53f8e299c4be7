/*
 * Pairs a questionnaire question with its given answer value and an optional country.
 */
package com.pelmemex.direct.data

import com.pelmemex.feature.country.domain.model.Country

data class PeriodicUpdateQuestionnaireAnswer(
    val question: PeriodicUpdateQuestion,
    val value: String?,
    val country: Country? = null
)
