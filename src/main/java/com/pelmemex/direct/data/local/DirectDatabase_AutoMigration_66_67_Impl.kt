/*
 * Moves from schema 66 to 67 by dropping the PaymentProvider table with all its rows, then running
 * the spec's post-migrate hook; the drop throws if the table is missing.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_66_67_Impl : Migration(66, 67) {
  private val callback: AutoMigrationSpec = Migrations.Migration_66_67()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE `PaymentProvider`")
    callback.onPostMigrate(db)
  }
}
