/*
 * Rewrites an InstrumentToGroupReference row matched on both instrumentId and groupId with those
 * same two values, so the row's content does not change. Inside an upsert, this leaves an already
 * existing link as it was instead of failing.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.InstrumentToGroupReference

class InstrumentToGroupReferenceUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<InstrumentToGroupReference>(database) {
    override fun createQuery(): String = "UPDATE `InstrumentToGroupReference` SET `instrumentId` = ?,`groupId` = ? WHERE `instrumentId` = ? AND `groupId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: InstrumentToGroupReference) {
        statement.bindString(1, entity.instrumentId)
        statement.bindString(2, entity.groupId)
        statement.bindString(3, entity.instrumentId)
        statement.bindString(4, entity.groupId)
    }
}
