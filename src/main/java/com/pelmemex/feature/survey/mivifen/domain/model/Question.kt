/*
 * One survey question, pairing its field and offered options with a mutable chosen answer that
 * starts as null.
 */
package com.pelmemex.feature.survey.mivifen.domain.model

import com.pelmemex.feature.survey.common.domain.model.Field

data class Question(
    val key: String,
    val field: Field,
    val possibleAnswer: SingleChoicePossibleAnswer,
    var answer: SingleChoiceAnswer? = null
)
