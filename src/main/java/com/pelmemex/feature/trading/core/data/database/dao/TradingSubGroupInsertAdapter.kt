/*
 * Writes a TradingSubGroupEntity as a new TradingSubGroup row, binding id, groupId and name in
 * column order. A null icon is stored as SQL NULL through bindNull, since bindString accepts only
 * a non-null string.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.TradingSubGroupEntity

class TradingSubGroupInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<TradingSubGroupEntity>(database) {
    override fun createQuery(): String = "INSERT INTO `TradingSubGroup` (`id`,`groupId`,`name`,`icon`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: TradingSubGroupEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.groupId)
        statement.bindString(3, entity.name)
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpIcon)
        }
    }
}
