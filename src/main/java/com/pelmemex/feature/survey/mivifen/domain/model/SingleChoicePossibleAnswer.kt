/*
 * The options a single-choice question offers, searched by key in SingleChoiceAnswer.getOrNull.
 */
package com.pelmemex.feature.survey.mivifen.domain.model

import com.pelmemex.feature.survey.common.domain.model.Field

data class SingleChoicePossibleAnswer(
    val fieldOptions: List<Field.Option>
)
