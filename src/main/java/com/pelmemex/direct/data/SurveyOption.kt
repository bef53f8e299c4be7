/*
 * Models one option of the account-closing survey, taken from a close-account options query
 * result, and turns its key into a localized label.
 */
package com.pelmemex.direct.data

import android.content.Context
import android.os.Parcelable

import resources.Strings

import com.pelmemex.direct.CloseAccountOptionsQuery

import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyOption(
    val key: String,
    val requiredReason: Boolean,
    val order: Int?
) : Parcelable {
    /** The option as the newer close flow names it: its key, shown by [description], asking for a comment when required. */
    val id: String get() = key
    val text: String get() = key
    val isCommentRequired: Boolean get() = requiredReason

    companion object {
        /**
         * Gives null when the query item or its key is null; a null requiredReason becomes false,
         * while order may stay null.
         */
        fun from(survey: CloseAccountOptionsQuery.CloseAccountOptionsSurveyOption?) =
            survey?.key?.let { key ->
                SurveyOption(
                    key,
                    survey.requiredReason ?: false,
                    survey.order
                )
            }
    }

    /**
     * Only the five listed keys map to a string resource; any other key, or a null context, gives
     * null.
     */
    fun description(context: Context?) =
        when (key) {
            "other_broker" -> Strings.surveyOtherBroker
            "other_instruments" -> Strings.surveyOtherInstruments
            "unfair_charges" -> Strings.surveyUnfairCharges
            "not_interested" -> Strings.surveyNotInterested
            "other" -> Strings.surveyOther
            else -> null
        }?.let { context?.getString(it) }
}
