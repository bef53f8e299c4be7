/*
 * Updates a TradingGroup row from a TradingGroupEntity. bind fills id, accountId and name for the
 * SET clause and binds id once more as the WHERE key, so the row whose id equals entity.id is
 * rewritten.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.TradingGroupEntity

class TradingGroupUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TradingGroupEntity>(database) {
    override fun createQuery(): String = "UPDATE `TradingGroup` SET `id` = ?,`accountId` = ?,`name` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: TradingGroupEntity) {
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.accountId)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.id)
    }
}
