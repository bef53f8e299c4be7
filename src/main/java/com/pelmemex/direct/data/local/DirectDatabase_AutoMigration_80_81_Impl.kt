/*
 * Moves from schema 80 to 81 by creating an empty InAppNotification table keyed by `id`, then
 * calling the spec's post-migrate hook; no existing table is touched.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_80_81_Impl : Migration(80, 81) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v80_81()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    // Every column is NOT NULL with no default, so each insert must supply all nine values.
    db.execSQL("CREATE TABLE IF NOT EXISTS `InAppNotification` (`id` TEXT NOT NULL, `dateSent` TEXT NOT NULL, `channel` TEXT NOT NULL, `inAppType` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `severity` TEXT NOT NULL, `notificationStatus` TEXT NOT NULL, `subject` TEXT NOT NULL, `preview` TEXT NOT NULL, PRIMARY KEY(`id`))")
    callback.onPostMigrate(db)
  }
}
