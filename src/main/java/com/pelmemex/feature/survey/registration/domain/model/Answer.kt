/*
 * Models a user's answer to a registration survey field as a sealed hierarchy, each subtype tied
 * through its type parameter to the matching PossibleAnswer kind. Companion getOrNull factories
 * turn raw answer strings into typed answers, returning null when the possible-answer kind does
 * not match, no option matches, or the input is null.
 */
package com.pelmemex.feature.survey.registration.domain.model

import com.pelmemex.feature.survey.common.domain.model.Field
import app.util3.EMPTY

/**
 * The out variance lets any subtype stand where an Answer<PossibleAnswer> is expected.
 */
sealed class Answer<out T : PossibleAnswer> {

    data class Conditional(val isChecked: Boolean) : Answer<PossibleAnswer.Conditional>()

    data class SingleChoice(val answer: Field.Option) : Answer<PossibleAnswer.SingleChoice>() {
        companion object {
            /**
             * Returns the first option whose key equals answer, or null if the kind is not
             * SingleChoice or no key matches.
             */
            fun getOrNull(
                singleChoice: PossibleAnswer,
                answer: String?,
            ): SingleChoice? {
                if (singleChoice !is PossibleAnswer.SingleChoice) return null
                val selectedOption = singleChoice.fieldOptions.firstOrNull { it.key == answer } ?: return null
                return SingleChoice(selectedOption)
            }
        }
    }

    data class Text(val answer: String) : Answer<PossibleAnswer.Text>() {
        companion object {
            /**
             * Any non-null string, even an empty one, becomes a Text.
             */
            fun getOrNull(answer: String?): Text? = answer?.let { Text(it) }
        }
    }

    data class MultipleChoice(val answerSet: Set<Field.Option>) : Answer<PossibleAnswer.MultipleChoice>() {
        companion object {
            /**
             * Keeps the options whose key appears in answer, in fieldOptions order, and turns an
             * empty result into null; for example, an answer of ["x"] with no option keyed "x"
             * gives null.
             */
            fun getOrNull(
                key: String,
                possibleAnswer: PossibleAnswer,
                answer: List<String>,
            ): MultipleChoice? {
                if (possibleAnswer !is PossibleAnswer.MultipleChoice) return null
                var answerSet = possibleAnswer.fieldOptions
                    .filter { answer.contains(it.key) }
                    .toSet()
                    .takeIf { it.isNotEmpty() }

                // A lone "none of the above" answer on the knowledge map has no matching option, so build one
                if (key == "knowledgeMap" && answerSet == null && isFirstAnswerOfExperienceNone(answer)) {
                    // Only a one-element answer qualifies, so ["experienceNoneOfTheAbove",
                    // "other"] with no matching options still returns null.
                    answerSet = setOf(Field.Option("experienceNoneOfTheAbove", String.EMPTY))
                }

                return answerSet?.let { MultipleChoice(it) }
            }

            private fun isFirstAnswerOfExperienceNone(answer: List<String>) =
                answer.size == 1 && answer.first() == "experienceNoneOfTheAbove"
        }
    }

    /**
     * Both action forms wrap the raw strings without checking them against any options.
     */
    sealed class Action : Answer<PossibleAnswer.Action>() {
        data class Single(val answer: String) : Action() {
            companion object {
                fun getOrNull(answer: String?): Single? {
                    return answer?.let {
                        Single(it)
                    }
                }
            }
        }

        data class MultiAction(val answers: List<String>) : Action() {
            companion object {
                /**
                 * An empty list still yields a MultiAction; only a null list gives null.
                 */
                fun getOrNull(answer: List<String>?): MultiAction? {
                    return answer?.let {
                        MultiAction(it)
                    }
                }
            }
        }
    }
}
