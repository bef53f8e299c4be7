/*
 * Reads and deletes instrument-to-group links, and returns the linked Instrument rows for a group
 * page by page.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import trading.model.InstrumentEntity

@Dao
interface InstrumentToGroupDao {
    /**
     * The rewrite keeps only the columns InstrumentEntity uses, dropping the reference table's.
     * Unlike InstrumentDao, no account or isEnabled filter applies here.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        value = """
        SELECT * FROM Instrument instrument
        INNER JOIN InstrumentToGroupReference reference
        ON instrument.id = reference.instrumentId
        WHERE reference.groupId = :id
        LIMIT :limit OFFSET :offset
        """
    )
    suspend fun getInstrumentsByGroupId(
        id: String,
        limit: Int,
        offset: Int,
    ): List<InstrumentEntity>

    @Query("DELETE FROM InstrumentToGroupReference WHERE groupId=:id")
    suspend fun removeByGroupId(id: String)

    @Query("DELETE FROM InstrumentToGroupReference")
    suspend fun clear()
}
