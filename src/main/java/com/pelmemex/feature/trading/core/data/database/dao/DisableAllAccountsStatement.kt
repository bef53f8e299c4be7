/*
 * Supplies a reusable statement with no parameters that sets isActive to 0 on every Account row.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DisableAllAccountsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "UPDATE Account SET isActive=0"
}
