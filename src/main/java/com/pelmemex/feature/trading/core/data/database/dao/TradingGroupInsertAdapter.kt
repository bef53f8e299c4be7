/*
 * Writes a TradingGroupEntity as a new TradingGroup row. bind puts id, accountId and name into the
 * three placeholders in the order createQuery lists them.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.TradingGroupEntity

class TradingGroupInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<TradingGroupEntity>(database) {
    override fun createQuery(): String = "INSERT INTO `TradingGroup` (`id`,`accountId`,`name`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: TradingGroupEntity) {
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.accountId)
        statement.bindString(3, entity.name)
    }
}
