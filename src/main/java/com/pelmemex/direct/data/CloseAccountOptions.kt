/*
 * Describes what an account closure allows and what currently blocks it, built from a nullable
 * query profile and passed between Android components as a Parcelable. The list of blocking
 * conditions drives hasBlockers, which is true as soon as one condition is present.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import com.pelmemex.direct.CloseAccountOptionsQuery.CloseAccountOptionsProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class CloseAccountOptions(
    val canRemoveData: Boolean,
    val surveyOptions: List<SurveyOption>,
    val blockingCondition: List<BlockingCondition>,
) : Parcelable {
    fun hasBlockers() = blockingCondition.isNotEmpty()

    companion object {
        // A null profile or missing nested field yields false for canRemoveData and empty lists.
        // Survey options that SurveyOption.from maps to null are dropped and the rest are sorted
        // by order. Each lanriZa entry maps to exactly one blocking condition.
        fun from(options: CloseAccountOptionsProfile?): CloseAccountOptions = CloseAccountOptions(
            canRemoveData = options?.closeAccountOptions?.canRemoveData == true,
            surveyOptions = options?.closeAccountOptions?.surveyOptions
                ?.mapNotNull { SurveyOption.from(it) }
                ?.sortedBy { it.order }
                ?: emptyList(),

            blockingCondition = options?.closeAccountOptions?.lanriZa
                ?.map { BlockingCondition.from(it)} ?: emptyList()
        )

        // Fixed instance with three blocking conditions, so hasBlockers returns true.
        fun test(): CloseAccountOptions = CloseAccountOptions(
            canRemoveData = true,
            surveyOptions = emptyList(),
            blockingCondition = listOf(
                BlockingCondition.HasOperations,
                BlockingCondition.HasPendingTransactions,
                BlockingCondition.HasPositiveBalance
            )
        )
    }
}
