/*
 * Supplies the SQL that deletes the ImageDocument row with a bound id, reused through Room's
 * shared-statement pool.
 */
package com.pelmemex.direct.data.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "RemoveRedundantQualifierName"])
class ImageDocumentDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  protected override fun createQuery(): String = "delete from ImageDocument where id=?"
}
