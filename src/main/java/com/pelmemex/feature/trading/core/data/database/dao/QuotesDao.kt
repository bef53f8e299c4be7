/*
 * Room data access for an account's quote catalogue: the Account row, trading groups, subgroups,
 * instruments and the references tying instruments to groups and subgroups. saveQuotes composes
 * the single-purpose queries and upserts below in a fixed order inside one transaction, so readers
 * see either the old or the new catalogue for the account.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import trading.model.AccountEntity
import trading.model.InstrumentEntity
import trading.model.InstrumentToGroupReference
import trading.model.InstrumentToSubGroupReference
import trading.model.TradingGroupEntity
import trading.model.TradingSubGroupEntity

@Dao
interface QuotesDao {

    /**
     * Clears isActive on every Account row; saveQuotes runs this before upsertAccount so exactly
     * one account is left active.
     */
    @Query("UPDATE Account SET isActive=0")
    suspend fun disableAllAccounts()

    @Upsert
    suspend fun upsertAccount(entity: AccountEntity)

    @Upsert
    suspend fun upsertInstruments(entities: List<InstrumentEntity>)

    @Upsert
    suspend fun upsertGroups(entities: List<TradingGroupEntity>)

    @Upsert
    suspend fun upsertSubGroups(entities: List<TradingSubGroupEntity>)

    @Upsert
    suspend fun upsertInstrumentToGroupReference(entities: List<InstrumentToGroupReference>)

    @Upsert
    suspend fun upsertInstrumentToSubGroupReference(entities: List<InstrumentToSubGroupReference>)

    @Query("DELETE FROM TradingGroup WHERE accountId=:accountId")
    suspend fun removeTradingGroupByAccountId(accountId: Long)

    @Query("DELETE FROM Instrument WHERE accountId=:accountId")
    suspend fun removeInstrumentsByAccountId(accountId: Long)

    /**
     * Makes the given account the only active one and replaces its groups,
     * instruments and their references in a single transaction.
     */
    @Transaction
    suspend fun saveQuotes(
        accountId: Long,
        groups: List<TradingGroupEntity>,
        subGroups: List<TradingSubGroupEntity>,
        instruments: List<InstrumentEntity>,
        instrumentToGroupReferences: List<InstrumentToGroupReference>,
        instrumentToSubGroupReference: List<InstrumentToSubGroupReference>,
    ) {
        disableAllAccounts()
        upsertAccount(AccountEntity(accountId, true))
        // Deleting by account first drops groups that are missing from the new lists, which
        // upserting alone would leave in place.
        removeTradingGroupByAccountId(accountId)
        upsertGroups(groups)
        upsertSubGroups(subGroups)
        removeInstrumentsByAccountId(accountId)
        upsertInstruments(instruments)
        // References are written last, after the groups, subgroups and instruments they point to.
        upsertInstrumentToGroupReference(instrumentToGroupReferences)
        upsertInstrumentToSubGroupReference(instrumentToSubGroupReference)
    }

    /**
     * Returns the first matching instrument, or null when the account has none, so a caller can
     * tell whether quotes were already saved for it.
     */
    @Query("SELECT * FROM Instrument WHERE accountId=:accountId")
    suspend fun containsInstrument(accountId: Long): InstrumentEntity?
}
