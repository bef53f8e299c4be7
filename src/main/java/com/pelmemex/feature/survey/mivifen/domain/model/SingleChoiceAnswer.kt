/*
 * Wraps the option picked for a single-choice question. getOrNull returns the first option whose
 * key equals the given string, or null when none matches.
 */
package com.pelmemex.feature.survey.mivifen.domain.model

import com.pelmemex.feature.survey.common.domain.model.Field

data class SingleChoiceAnswer(
    val answer: Field.Option
) {
    companion object {
        fun getOrNull(singleChoice: SingleChoicePossibleAnswer, answer: String?): SingleChoiceAnswer? {
            return singleChoice.fieldOptions.find { it.key == answer }
                ?.let { selectedField -> SingleChoiceAnswer(selectedField) }
        }
    }
}
