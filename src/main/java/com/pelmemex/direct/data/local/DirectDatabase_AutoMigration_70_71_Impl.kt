/*
 * Moves from schema 70 to 71 by dropping PaymentProviderOrderEntity and its rows, then calling the
 * spec's post-migrate hook; the drop throws if the table is absent.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_70_71_Impl : Migration(70, 71) {
  private val callback: AutoMigrationSpec = Migrations.Migration_70_71()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE `PaymentProviderOrderEntity`")
    callback.onPostMigrate(db)
  }
}
