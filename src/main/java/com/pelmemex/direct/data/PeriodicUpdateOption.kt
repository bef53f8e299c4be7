package com.pelmemex.direct.data

import android.content.Context
import android.os.Parcelable
import com.pelmemex.direct.PeriodicUpdateQuestionsQuery
import kotlinx.parcelize.Parcelize

@Parcelize
data class PeriodicUpdateOption(
    val id: String?,
    val key: String?,
    val order: Int?,
) : Parcelable {

    companion object {
        /**
         * A null list gives null, not an empty list. Entries map one to one in their original
         * order.
         */
        fun from(list: List<PeriodicUpdateQuestionsQuery.Option>?): List<PeriodicUpdateOption>? {
            return list?.map {
                PeriodicUpdateOption(
                    id = it.id,
                    key = it.key,
                    order = it.order
                )
            }
        }

        /**
         * The label of an option key: the app string named after the key, or the key itself when
         * the app has no such string.
         */
        fun localizeTitle(context: Context, key: String?): String? {
            val id = key?.let { context.resources.getIdentifier(it, "string", context.packageName) } ?: 0
            return if (id != 0) context.getString(id) else key
        }
    }

}
