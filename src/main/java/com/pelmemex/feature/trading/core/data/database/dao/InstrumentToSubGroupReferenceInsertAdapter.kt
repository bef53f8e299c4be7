/*
 * Writes one instrument-to-subgroup link as a new InstrumentToSubGroupReference row. bind puts
 * instrumentId and subGroupId into the two placeholders in column order, once per reference
 * inserted.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.InstrumentToSubGroupReference

class InstrumentToSubGroupReferenceInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<InstrumentToSubGroupReference>(database) {
    override fun createQuery(): String = "INSERT INTO `InstrumentToSubGroupReference` (`instrumentId`,`subGroupId`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: InstrumentToSubGroupReference) {
        statement.bindString(1, entity.instrumentId)
        statement.bindString(2, entity.subGroupId)
    }
}
