/*
 * Moves from schema 75 to 76 by dropping the PushSettings table and every row in it, then calling
 * the spec's post-migrate hook; the drop fails if the table is missing.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_75_76_Impl : Migration(75, 76) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v75_76()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE `PushSettings`")
    callback.onPostMigrate(db)
  }
}
