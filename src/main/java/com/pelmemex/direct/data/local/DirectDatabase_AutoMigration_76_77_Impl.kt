/*
 * Moves from schema 76 to 77 by dropping NotificationEvent with all its rows, then calling the
 * spec's post-migrate hook; without IF EXISTS the drop throws when the table is absent.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_76_77_Impl : Migration(76, 77) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v76_77()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE `NotificationEvent`")
    callback.onPostMigrate(db)
  }
}
