/*
 * Rewrites an InstrumentToSubGroupReference row matched on both instrumentId and subGroupId with
 * those same values, so the row's content stays as it was. When an upsert runs this after an
 * insert conflict, an already present link is left unchanged rather than raising an error.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.InstrumentToSubGroupReference

class InstrumentToSubGroupReferenceUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<InstrumentToSubGroupReference>(database) {
    override fun createQuery(): String = "UPDATE `InstrumentToSubGroupReference` SET `instrumentId` = ?,`subGroupId` = ? WHERE `instrumentId` = ? AND `subGroupId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: InstrumentToSubGroupReference) {
        statement.bindString(1, entity.instrumentId)
        statement.bindString(2, entity.subGroupId)
        statement.bindString(3, entity.instrumentId)
        statement.bindString(4, entity.subGroupId)
    }
}
