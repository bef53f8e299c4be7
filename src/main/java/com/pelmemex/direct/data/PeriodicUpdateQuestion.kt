/*
 * Models one periodic-update questionnaire question as a Parcelable data class and builds it from
 * query results. The companion maps values to the label for the industry question, in three ways:
 * from one raw answer value, from a mapped label string, or by scanning a whole question list. The
 * string returned by configureIndustryDescription is understood by
 * configureIndustryLabelViaMapped, so the two can be chained.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import androidx.annotation.StringRes
import app.resources2.ResourceIds
import com.pelmemex.direct.PeriodicUpdateQuestionsQuery
import com.pelmemex.feature.country.domain.model.Country
import kotlinx.parcelize.Parcelize

@Parcelize
data class PeriodicUpdateQuestion(
    val id: Int,
    val key: String?,
    val description: String?,
    val order: Int?,
    val value: String?,
    val mandatory: Boolean,
    val mandatoryIf: List<PeriodicUpdateMandatoryIf>?,
    val fieldType: QuestionType,
    val options: List<PeriodicUpdateOption>?,
    val selectedCountry: Country? = null
) : Parcelable {
    companion object {
        private const val QUESTION_LABEL_PREVIOUS_WORK_EXPERIENCE: String = "previous_work_experience_label"
        private const val QUESTION_VALUE_RETIRED: String = "retired"
        private const val QUESTION_VALUE_UNEMPLOYED: String = "unemployed"
        private const val QUESTION_LABEL_STUDENT: String = "field_of_study_label"
        private const val QUESTION_VALUE_STUDENT: String = "student"
        const val QUESTION_KEY_EMPLOYMENT_STATUS = "employmentStatus"
        const val QUESTION_KEY_INDUSTRY = "industry"

        /**
         * Picks the industry label from a single answer value, e.g. "retired" gives
         * previousWorkExperience, while null or any unlisted value gives industry.
         */
        @StringRes
        fun configureIndustryLabel(questionValue: String?): Int {
            return when (questionValue) {
                QUESTION_VALUE_STUDENT -> ResourceIds.fieldOfStudy
                QUESTION_VALUE_RETIRED,
                QUESTION_VALUE_UNEMPLOYED -> ResourceIds.previousWorkExperience

                else -> ResourceIds.industry
            }
        }

        /**
         * Same mapping, but keyed by the label strings that configureIndustryDescription returns
         * instead of raw answer values.
         */
        @StringRes
        fun configureIndustryLabelViaMapped(industryLabel: String?): Int {
            return when (industryLabel) {
                QUESTION_LABEL_STUDENT -> ResourceIds.fieldOfStudy
                QUESTION_LABEL_PREVIOUS_WORK_EXPERIENCE -> ResourceIds.previousWorkExperience

                else -> ResourceIds.industry
            }
        }

        /**
         * True when any question's value is in the array; a null list gives false, and the block
         * is invoked again for each question checked.
         */
        private fun List<PeriodicUpdateQuestion>?.anyValueEquals(block: () -> Array<String>) =
            this?.any { question: PeriodicUpdateQuestion ->
                block.invoke().contains(question.value)
            } ?: false

        /**
         * Retired/unemployed is checked before student, so a list holding both "student" and
         * "retired" values yields the previous-work-experience label.
         */
        fun configureIndustryDescription(questions: List<PeriodicUpdateQuestion>?): String {
            return when {
                questions.anyValueEquals { arrayOf(QUESTION_VALUE_RETIRED, QUESTION_VALUE_UNEMPLOYED) } ->
                    QUESTION_LABEL_PREVIOUS_WORK_EXPERIENCE
                questions.anyValueEquals { arrayOf(QUESTION_VALUE_STUDENT) } ->
                    QUESTION_LABEL_STUDENT
                else -> QUESTION_KEY_INDUSTRY
            }
        }

        /**
         * Returns null for a null input list; null entries inside options and mandatoryIf are
         * dropped before their own conversion.
         */
        fun from(questions: List<PeriodicUpdateQuestionsQuery.Question>?): List<PeriodicUpdateQuestion>? {
            return questions?.mapNotNull { question: PeriodicUpdateQuestionsQuery.Question ->
                val id = question.id ?: return@mapNotNull null
                PeriodicUpdateQuestion(
                    id = id,
                    key = question.key,
                    description = question.description,
                    order = question.order,
                    value = question.value,
                    mandatory = question.mandatory ?: false,
                    mandatoryIf = PeriodicUpdateMandatoryIf.from(question.mandatoryIf?.filterNotNull()),
                    fieldType = QuestionType.from(question.fieldType),
                    options = PeriodicUpdateOption.from(question.options?.filterNotNull()),
                )
            }
        }
    }
}
