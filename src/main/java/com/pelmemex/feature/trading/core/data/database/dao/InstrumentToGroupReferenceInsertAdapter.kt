/*
 * Writes one instrument-to-group link as a new InstrumentToGroupReference row. bind puts
 * instrumentId and groupId into the two placeholders in column order, once per reference inserted.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.InstrumentToGroupReference

class InstrumentToGroupReferenceInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<InstrumentToGroupReference>(database) {
    override fun createQuery(): String = "INSERT INTO `InstrumentToGroupReference` (`instrumentId`,`groupId`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: InstrumentToGroupReference) {
        statement.bindString(1, entity.instrumentId)
        statement.bindString(2, entity.groupId)
    }
}
