/*
 * Writes an AccountEntity as a new Account row: Room compiles the INSERT from createQuery once,
 * and bind fills the two placeholders for each entity, storing isActive as 1 or 0.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import trading.model.AccountEntity

class AccountInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<AccountEntity>(database) {
    override fun createQuery(): String = "INSERT INTO `Account` (`id`,`isActive`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(2, _tmp.toLong())
    }
}
