/*
 * Supplies the SQL that deletes every ImageDocument row, reused through Room's shared-statement
 * pool.
 */
package com.pelmemex.direct.data.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "RemoveRedundantQualifierName"])
class ImageDocumentDropAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  protected override fun createQuery(): String = "delete from ImageDocument"
}
