/*
 * Moves from schema 73 to 74 by dropping the LastTransaction table and its rows, then calling the
 * post-migrate hook of the `Migration_v73_74` spec.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_73_74_Impl : Migration(73, 74) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v73_74()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE `LastTransaction`")
    callback.onPostMigrate(db)
  }
}
