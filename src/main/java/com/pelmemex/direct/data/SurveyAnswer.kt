package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SurveyAnswer(
    val key: String,
    val details: String?,
    val requiredReason: Boolean
) : Parcelable {
    /** The answer as the newer close flow hands it on: the option's key and the comment written for it. */
    val id: String get() = key
    val text: String get() = key
    val comment: String? get() = details

    companion object {
        fun from(
            options: List<SurveyOption>,
            checked: Set<Int>,
            details: Map<String, String>
        ): List<SurveyAnswer> =
            checked.mapNotNull {
                // Checked indices with no matching option are dropped. Details are looked up by
                // option key, so an option without entered details gets null.
                options.getOrNull(it)
                    ?.let { option ->
                        SurveyAnswer(
                            option.key,
                            details[option.key],
                            option.requiredReason
                        )
                    }
            }

        // An answer that requires a reason needs non-empty details of at most 255 characters
        fun hasAnswers(answers: List<SurveyAnswer>) =
            answers.firstOrNull { it.requiredReason }
                ?.let { answer -> answer.details.let { !it.isNullOrEmpty() && it.length <= 255 } }
                ?: answers.isNotEmpty()
    }
}
