/*
 * Room queries on the Instrument table; every query except clear is scoped to one account id. They
 * cover paged listing and substring search over enabled rows, lookups by name, the traded and
 * favourite sets, and updates to volume and favourites.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trading.model.InstrumentEntity

@Dao
interface InstrumentDao {
    /**
     * Pages with LIMIT and OFFSET. For example, limit 20 and offset 40 return rows 41 to 60 of the
     * matching set.
     */
    @Query(
        value = """
        SELECT * FROM Instrument
        WHERE accountId=:accountId AND isEnabled=1
        LIMIT :limit OFFSET :offset
        """
    )
    suspend fun getAll(
        accountId: Long,
        limit: Int,
        offset: Int,
    ): List<InstrumentEntity>

    /**
     * Matches the query as a substring of name or description, so "eur" matches "EURUSD", since
     * SQLite's LIKE ignores ASCII case.
     */
    @Query(
        value = """
        SELECT * FROM Instrument
        WHERE accountId=:accountId
        AND (name LIKE '%' || :query || '%' OR description LIKE '%' || :query || '%')
        AND isEnabled=1
        LIMIT :limit OFFSET :offset
        """
    )
    suspend fun search(
        accountId: Long,
        limit: Int,
        offset: Int,
        query: String,
    ): List<InstrumentEntity>

    @Query("SELECT * FROM Instrument WHERE accountId=:accountId AND name=:name")
    suspend fun getByName(accountId: Long, name: String): InstrumentEntity?

    @Query("SELECT * FROM Instrument WHERE accountId=:accountId AND name=:name")
    fun getFlowByName(accountId: Long, name: String): Flow<InstrumentEntity?>

    @Query("SELECT * FROM Instrument WHERE accountId=:accountId AND name IN (:names)")
    suspend fun getByNames(accountId: Long, names: List<String>): List<InstrumentEntity>

    /**
     * An instrument counts as traded once lastOrderVolume is set, which updateVolume does.
     */
    @Query("SELECT * FROM Instrument WHERE accountId=:accountId AND lastOrderVolume IS NOT NULL")
    suspend fun getTradedInstruments(accountId: Long): List<InstrumentEntity>

    @Query("UPDATE Instrument SET defaultVolume=:volume, lastOrderVolume=:volume WHERE accountId=:accountId AND name=:instrumentName")
    suspend fun updateVolume(accountId: Long, instrumentName: String, volume: Double)

    @Query("SELECT name FROM Instrument WHERE accountId=:accountId AND isFavorite=1")
    suspend fun getFavorites(accountId: Long): List<String>

    /**
     * Rewrites the flag for every instrument of the account: listed names become 1 and all others
     * 0, so the list replaces the whole favourite set.
     */
    @Query("UPDATE Instrument SET isFavorite=(name IN(:instrumentNames)) WHERE accountId=:accountId")
    suspend fun updateFavorites(accountId: Long, instrumentNames: List<String>)

    /**
     * Deletes rows for all accounts, not just one.
     */
    @Query("DELETE FROM Instrument")
    suspend fun clear()
}
