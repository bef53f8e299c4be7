/*
 * Holds a serializable set of nullable string constants and an optional list, with a builder of
 * preset values and a field-for-field copy into the local database entity.
 */
package com.pelmemex.direct.data.remote.data

import com.pelmemex.direct.data.local.PelmemexConstantsEntity
import kotlinx.serialization.Serializable

@Serializable
data class PelmemexConstants(
    val cysecLossRatio: String?,
    val fcaLossRatio: String?,
    val gmLossRatio: String?,
    val amountOfAwards: String?,
    val priorityPartnership: List<String>?,
) {
    companion object {
        /**
         * Fills each field with a fixed literal except priorityPartnership, which stays null, so
         * callers must handle a missing list.
         */
        fun createDefault(): PelmemexConstants {
            return PelmemexConstants(
                cysecLossRatio = "74.46",
                fcaLossRatio = "76.14",
                gmLossRatio = "84.67",
                amountOfAwards = "90+",
                priorityPartnership = null
            )
        }
    }

    /**
     * Copies every field unchanged, nulls included, so the entity mirrors this object.
     */
    fun asDbModel(): PelmemexConstantsEntity {
        return PelmemexConstantsEntity(
            cysecLossRatio = cysecLossRatio,
            fcaLossRatio = fcaLossRatio,
            gmLossRatio = gmLossRatio,
            amountOfAwards = amountOfAwards,
            priorityPartnership = priorityPartnership
        )
    }
}
