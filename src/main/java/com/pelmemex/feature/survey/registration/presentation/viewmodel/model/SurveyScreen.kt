/*
 * Models the screens of a registration survey as a sealed hierarchy and provides helpers that read
 * and update their answers. Each screen carries a string-resource title and a question index, and
 * the choice and text screens hold Question objects whose answers decide isQuestionAnswered.
 * configureQuestions flattens any screen into its questions, and getAllAnswers turns such a list
 * into answer strings. The two withAnswerSelected variants compute a new MultipleChoice answer
 * after one option is toggled, keeping an "All" or "None" option consistent with the rest.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import androidx.annotation.StringRes
import com.pelmemex.feature.survey.common.domain.model.Field.Option as FieldOption
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.Question
import kotlinx.collections.immutable.ImmutableList

sealed class SurveyScreen() {
    abstract val title: Int
    abstract val questionIndex: Int

    data class MultiChoice(
        @StringRes override val title: Int,
        override val questionIndex: Int,
        val question: Question,
        val disclaimer: Disclaimer?,
        @StringRes val subtitle: Int?,
        val minSelectionToProceed: Int = 1,
    ) : SurveyScreen() {

        /**
         * Matching is by exact question key, so if the key string on the question side changes,
         * this flag turns false without any error.
         */
        val isBecomeProTrader: Boolean
            get() = question.key == "becomeProTrader"
    }

    data class SingleChoice(
        @StringRes override val title: Int,
        override val questionIndex: Int,
        val question: Question,
        val disclaimer: Disclaimer?,
        @StringRes val subtitle: Int?
    ) : SurveyScreen() {
        val isSimpleStatement: Boolean
            get() = question.key == "fxCfdSimpleStatement"

        /**
         * Either of two keys sets the flag, so one check covers both question variants.
         */
        val isHasTradingExperienceQuestion: Boolean
            get() = question.key in arrayOf("fxCfdHasTradingExperience", "tradeQuestion1")

        val isBecomeRetailAcknowledgement: Boolean
            get() = question.key == "becomeRetailAcknowledgment"

        val isPotentialInsiders: Boolean
            get() = question.key == "potentialInsiders"
    }

    data class SingleTextScreen(
        @StringRes override val title: Int,
        override val questionIndex: Int,
        val questionField: Field,
        val disclaimer: Disclaimer?
    ) : SurveyScreen() {
        /**
         * Validity is exactly what Field.validate reports; whether the field has an answer is
         * checked separately by isQuestionAnswered.
         */
        fun isValid(): Boolean {
            return questionField.validate()
        }
    }

     data class MultiTextScreen(
        @StringRes override val title: Int,
        override val questionIndex: Int,
        val fieldList: ImmutableList<Field>,
        @StringRes val subtitle: Int?,
    ) : SurveyScreen() {
        fun isValid(): Boolean {
            return isValid(fieldList)
        }

        companion object {
            /**
             * Taking the list as a parameter lets the same check run on any field list; an empty
             * list is valid, since all over no elements is true.
             */
            fun isValid(
                thisIsValid: ImmutableList<Field>
            ): Boolean {
                // Every field is validated before the results are combined.
                return thisIsValid.map { field ->
                    field.validate()
                }.all { it }
            }
        }
    }

    /**
     * Open: the nationality and W9/BEN screens decide for themselves; intro screens hold no answer.
     */
    open val isQuestionAnswered: Boolean
        get() = when (this) {
            is MultiChoice -> {
                // Any non-null answer counts, so a MultipleChoice answer whose set has been
                // emptied by deselection still reports the screen as answered.
                question.answer != null
            }

            is SingleTextScreen -> {
                questionField.question.answer != null
            }

            is MultiTextScreen -> {
                // Optional fields may stay unanswered, and an empty fieldList counts as answered.
                fieldList
                    .all {
                        (it.question.answer != null) || !it.question.field.isMandatory
                    }
            }

            is SingleChoice -> {
                question.answer != null
            }

            else -> false
        }
}

/**
 * An option is marked as "All" or "None" if its key appears anywhere in the array, which is why
 * the lookups below use contains rather than comparing against a single key.
 */
internal val allOptionKeyArray = arrayOf(JoinReason.REASON_ALL.key, "allOptions")
internal val noneOptionArray = arrayOf("experienceNoneOfTheAbove", "proAnswerNone")

/**
 * Questions come out in screen order: one for single-question screens, one per field for
 * field-list screens, and none for Intro.
 */
internal fun SurveyScreen.configureQuestions(): List<Question> = buildList {
    val screen = this@configureQuestions
    when (screen) {
        is SurveyScreen.SingleTextScreen -> add(screen.questionField.question)
        is SurveyScreen.SingleChoice -> add(screen.question)
        is SurveyScreen.MultiChoice -> add(screen.question)
        is SurveyScreen.MultiTextScreen -> addAll(screen.fieldList.map { it.question })
        is NationalityInfoScreen -> addAll(screen.fieldList.map { it.question })
        is W9BenFormScreen -> add(screen.editableField.question)
        is Intro -> {}
    }
}

/**
 * The output is grouped by answer type, not by question: single-choice keys and text values come
 * first in question order, then every selected multiple-choice option key, then multi-action
 * answers. For example, [multi {a,b}, text "x"] gives ["x", "a", "b"]. Questions with null or
 * other answer types add nothing.
 */
internal fun getAllAnswers(questionList: List<Question>): List<String> {

    val answerList = mutableListOf<String>()
    val multipleChoiceAnswers = questionList.filter {
        it.answer is Answer.MultipleChoice
    }.map { it.answer as Answer.MultipleChoice }.flatMap { answer ->
        answer.answerSet.map { it.key }
    }

    val multiActionAnswers = questionList.filter {
        it.answer is Answer.Action.MultiAction
    }.map { it.answer as Answer.Action.MultiAction }
        .flatMap { answer -> answer.answers }

    answerList.addAll(questionList.filter {
        it.answer is Answer.SingleChoice || it.answer is Answer.Text
    }.map {
        // The else branch cannot be reached after the filter; mapNotNull removes its null and
        // narrows the list to String.
        when (it.answer) {
            is Answer.SingleChoice -> it.answer.answer.key
            is Answer.Text -> it.answer.answer
            else -> null
        }
    }.mapNotNull { it })

    answerList.addAll(multipleChoiceAnswers)
    answerList.addAll(multiActionAnswers)

    return answerList
}

/**
 * Handles a click inside a multiple choice that has an "All" option.
 * Without such an option the clicked answer is simply added or removed.
 * Selecting "All" selects every option, deselecting it clears them.
 * "All" is selected once every other option is selected, and deselected otherwise.
 */
internal fun Answer.MultipleChoice?.withAnswerSelected(
    fieldOptionList: List<FieldOption>,
    answer: FieldOption,
    selected: Boolean
): Answer.MultipleChoice {
    // toMutableSet builds a new set, so the receiver's answer is never modified; a null receiver
    // starts from an empty selection.
    val newAnswerSet = this?.answerSet?.toMutableSet() ?: mutableSetOf()
    // Only the first option with an "All" key is used; when the list has none, the elvis returns
    // early with a plain toggle.
    val allAndNoneStatus =
        fieldOptionList.find { allOptionKeyArray.contains(it.key) } ?: return if (selected) {
            newAnswerSet.add(answer)
            Answer.MultipleChoice(newAnswerSet)
        } else {
            newAnswerSet.remove(answer)
            Answer.MultipleChoice(newAnswerSet)
        }
    val allOptionWasClicked = allOptionKeyArray.contains(answer.key)
    if (allOptionWasClicked) {
        if (selected) {
            // Selecting "All" adds every option, including "All" itself, so the set is complete in
            // one step.
            newAnswerSet.addAll(fieldOptionList)
        } else {
            newAnswerSet.removeAll(fieldOptionList.toSet())
        }
        return Answer.MultipleChoice(newAnswerSet)
    }
    // another option was clicked
    if (selected) {
        newAnswerSet.add(answer)
    } else {
        newAnswerSet.remove(answer)
    }
    // Example with options A, B and All: from {A}, selecting B gives {A,B}, whose size 2 equals
    // the two non-All options, so All is added. From {A,B,All}, deselecting B gives {A,All}; the
    // size matches but All is present, so All is removed, leaving {A}.
    val listWithOutAll = fieldOptionList.filterNot { allOptionKeyArray.contains(it.key) }
    // "All" becomes active when every other option is selected
    val shouldAdd = newAnswerSet.size == listWithOutAll.size && !newAnswerSet.contains(allAndNoneStatus)
    if (shouldAdd) {
        newAnswerSet.add(allAndNoneStatus)
    } else {
        newAnswerSet.remove(allAndNoneStatus)
    }
    return Answer.MultipleChoice(newAnswerSet)
}

/**
 * Handles a click inside a multiple choice that has a "None" option.
 * Without such an option the clicked answer is simply added or removed.
 * Selecting "None" removes all the other options.
 * Clicking any other option removes "None".
 */
internal fun Answer.MultipleChoice?.withAnswerSelectedWithNoneOption(
    fieldOptionList: List<FieldOption>,
    answer: FieldOption,
    selected: Boolean
): Answer.MultipleChoice {
    // The receiver's set is copied here as well, and a null receiver again starts empty.
    val newAnswerSet = this?.answerSet?.toMutableSet() ?: mutableSetOf()

    val noneOptionStatus =
        fieldOptionList.find { noneOptionArray.contains(it.key) } ?: return if (selected) {
            newAnswerSet.add(answer)
            Answer.MultipleChoice(newAnswerSet)
        } else {
            newAnswerSet.remove(answer)
            Answer.MultipleChoice(newAnswerSet)
        }


    val noneOptionWasClicked = noneOptionArray.contains(answer.key)
    if (noneOptionWasClicked) {
        if (selected) {
            //new selection
            newAnswerSet.removeAll(fieldOptionList.toSet())
            newAnswerSet.add(answer)
        } else {
            newAnswerSet.remove(answer)
        }
    } else {
        // another option was clicked
        if (selected) {
            newAnswerSet.add(answer)
        } else {
            newAnswerSet.remove(answer)
        }
        // Any click on another option, whether selecting or deselecting, drops "None", so the two
        // never stay selected together.
        if (newAnswerSet.contains(noneOptionStatus)) {
            newAnswerSet.remove(noneOptionStatus)
        }
    }
    return Answer.MultipleChoice(newAnswerSet)
}
