/*
 * Represents one questionnaire group built from query results as a Parcelable value. `from`
 * converts the nullable query list into groups. `localizeTitle` chooses a display title based on
 * the group's key.
 */
package com.pelmemex.direct.data

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelmemex.direct.PeriodicUpdateQuestionsQuery
import kotlinx.parcelize.Parcelize
import app.resources2.ResourceIds

@Parcelize
data class PeriodicUpdateQuestionnaireGroup(
    val id: Int,
    val key: String?,
    val title: String?,
    val order: Int?,
    val questions: List<PeriodicUpdateQuestion>?,
) : Parcelable {

    // Local string resource for known group keys, null for any other key
    @get:StringRes
    private val titleId: Int?
        get() {
            return when (key) {
                "personalDetailsPeriodicUpdates" -> ResourceIds.personalDetailsTitle
                "employmentInformationPeriodicUpdates" -> ResourceIds.employmentInformationTitle
                "financialInformationPeriodicUpdates" -> ResourceIds.financialInformationTitle
                else -> null
            }
        }

    fun localizeTitle(context: Context): String? {
        // A known key takes precedence over the server title. For example,
        // "personalDetailsPeriodicUpdates" shows the local string even when `title` is set, while
        // an unknown key falls back to `title`, which may be null.
        return titleId?.let(context::getString) ?: title
    }

    companion object {
        fun from(groups: List<PeriodicUpdateQuestionsQuery.QuestionnaireGroup>?): List<PeriodicUpdateQuestionnaireGroup>? {
            // A null list yields null, not an empty list. Groups with no id are skipped, and null
            // questions are removed before conversion.
            return groups?.mapNotNull {
                PeriodicUpdateQuestionnaireGroup(
                    id = it.id ?: return@mapNotNull null,
                    key = it.key,
                    title = it.title,
                    order = it.order,
                    questions = PeriodicUpdateQuestion.from(it.questions?.filterNotNull())
                )
            }
        }
    }
}
