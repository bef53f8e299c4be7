package com.pelmemex.direct.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelmemex.direct.data.remote.data.PelmemexConstants

/**
 * The one stored copy of the remote constants; every insert uses the same id and replaces it.
 */
@Entity
data class PelmemexConstantsEntity(
    val cysecLossRatio: String?,
    val fcaLossRatio: String?,
    val gmLossRatio: String?,
    val amountOfAwards: String?,
    val priorityPartnership: List<String>?,
    @PrimaryKey
    val id: Long = 0,
) {
    fun asModel(): PelmemexConstants = PelmemexConstants(
        cysecLossRatio = cysecLossRatio,
        fcaLossRatio = fcaLossRatio,
        gmLossRatio = gmLossRatio,
        amountOfAwards = amountOfAwards,
        priorityPartnership = priorityPartnership,
    )
}
