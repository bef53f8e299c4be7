/*
 * Does the same for subgroups: it returns paged Instrument rows linked to a subgroup id and clears
 * all links.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import trading.model.InstrumentEntity

@Dao
interface InstrumentToSubGroupDao {
    /**
     * Room narrows SELECT * to InstrumentEntity's columns, so the reference table's columns stay
     * out of the result.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        value = """
        SELECT * FROM Instrument instrument
        INNER JOIN InstrumentToSubGroupReference reference
        ON instrument.id = reference.instrumentId
        WHERE reference.subGroupId = :id
        LIMIT :limit OFFSET :offset
        """
    )
    suspend fun getInstrumentsBySubGroupId(
        id: String,
        limit: Int,
        offset: Int,
    ): List<InstrumentEntity>

    @Query("DELETE FROM InstrumentToSubGroupReference")
    suspend fun clear()
}
