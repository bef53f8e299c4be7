/*
 * Updates a TradingSubGroup row from a TradingSubGroupEntity. bind fills the four SET
 * placeholders, writing a null icon as SQL NULL. It then binds id again as the fifth, the WHERE
 * key, so the row matched is the one whose id equals entity.id.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.TradingSubGroupEntity

class TradingSubGroupUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TradingSubGroupEntity>(database) {
    override fun createQuery(): String = "UPDATE `TradingSubGroup` SET `id` = ?,`groupId` = ?,`name` = ?,`icon` = ? WHERE `id` = ?"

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
        statement.bindString(5, entity.id)
    }
}
