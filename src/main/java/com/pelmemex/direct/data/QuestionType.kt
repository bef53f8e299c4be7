/*
 * Maps a field type string to one of five parcelable singleton question kinds.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuestionType : Parcelable {

    @Parcelize
    object Input : QuestionType()

    @Parcelize
    object Phone : QuestionType()

    @Parcelize
    object Select : QuestionType()

    @Parcelize
    object CountryList : QuestionType()

    @Parcelize
    object Unknown : QuestionType()

    companion object {
        fun from(fieldType: String?): QuestionType {
            // Matching is exact and case-sensitive, so null or any other string, such as "Input",
            // becomes `Unknown` rather than throwing.
            return when (fieldType) {
                "input" -> Input
                "phone" -> Phone
                "select" -> Select
                "countryList" -> CountryList
                else -> Unknown
            }
        }
    }
}
