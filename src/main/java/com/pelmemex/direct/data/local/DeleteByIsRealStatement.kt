/*
 * Supplies the SQL for a reusable precompiled statement that deletes TradingAccount rows whose
 * isReal equals the one bound argument, which deleteAll(isReal) binds.
 */
package com.pelmemex.direct.data.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class DeleteByIsRealStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  protected override fun createQuery(): String = "delete from TradingAccount where isReal = ?"
}
