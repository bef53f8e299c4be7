/*
 * Holds a field and option pair from a periodic-update question's "mandatory if" condition, as a
 * Parcelable copied from query items.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import com.pelmemex.direct.PeriodicUpdateQuestionsQuery
import kotlinx.parcelize.Parcelize

@Parcelize
data class PeriodicUpdateMandatoryIf(
    val field: String?,
    val option: String?,
) : Parcelable {

    companion object {
        /**
         * Maps items one to one, so a null list gives null and an empty list gives an empty list.
         */
        fun from(list: List<PeriodicUpdateQuestionsQuery.MandatoryIf>?): List<PeriodicUpdateMandatoryIf>? {
            return list?.map {
                PeriodicUpdateMandatoryIf(
                    field = it.field,
                    option = it.option
                )
            }
        }
    }

}
