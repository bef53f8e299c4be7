package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import androidx.annotation.StringRes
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
         * These flags compare exact, case-sensitive question keys, so any other spelling yields
         * false.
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
        fun isValid(): Boolean {
            return questionField.validate(showError = true, onValidationData = false)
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
            fun isValid(
                thisIsValid: ImmutableList<Field>
            ): Boolean {
                // Every field is validated before the results are combined.
                return thisIsValid.map { field ->
                    field.validate(showError = true, onValidationData = true)
                }.all { it }
            }
        }
    }

    /**
     * Without this, Kotlin would name the JVM getter isQuestionAnswered. The annotation keeps it
     * as getIsQuestionAnswered for Java and other JVM callers.
     */
    @get:JvmName("getIsQuestionAnswered")
    val isQuestionAnswered: Boolean
        get() = when (this) {
            is MultiChoice -> {
                question.answer != null
            }

            is SingleTextScreen -> {
                questionField.question.answer != null
            }

            is MultiTextScreen -> {
                // Optional fields never block this check, and an empty field list counts as
                // answered.
                fieldList
                    .all {
                        (it.question.answer != null) || !it.question.field.isMandatory
                    }
            }

            is SingleChoice -> {
                question.answer != null
            }
        }
}
