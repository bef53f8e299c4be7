/*
 * Updates an existing Account row from an AccountEntity. bind fills the SET values, storing
 * isActive as 1 or 0, then binds id again as the WHERE key. The row changed is therefore the one
 * whose id equals entity.id.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.AccountEntity

class AccountUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<AccountEntity>(database) {
    override fun createQuery(): String = "UPDATE `Account` SET `id` = ?,`isActive` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.id)
    }
}
