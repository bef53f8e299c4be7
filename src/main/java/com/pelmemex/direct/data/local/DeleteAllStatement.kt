/*
 * Supplies the SQL for a reusable precompiled statement that removes every TradingAccount row; the
 * DAO's deleteAll() executes it.
 */
package com.pelmemex.direct.data.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class DeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  protected override fun createQuery(): String = "delete from TradingAccount"
}
