/*
 * Moves from schema 68 to 69 by adding `lastSuccessfulConnectedHost` and rebuilding
 * GarsaRenCredentials without `successfulSecondaryHost`.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_68_69_Impl : Migration(68, 69) {
  private val callback: AutoMigrationSpec = Migrations.Migration_68_69()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    // The column added here lasts only until the rebuild below, which does not copy it.
    db.execSQL("ALTER TABLE `GarsaRenCredentials` ADD COLUMN `lastSuccessfulConnectedHost` TEXT DEFAULT NULL")
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_GarsaRenCredentials` (`uuid` TEXT NOT NULL, `host` TEXT NOT NULL, `login` TEXT NOT NULL, `password` TEXT NOT NULL, `secondaryHosts` TEXT NOT NULL, `lastSuccessfulConnectedHost` TEXT, PRIMARY KEY(`uuid`))")
    // Neither `successfulSecondaryHost` nor `lastSuccessfulConnectedHost` is read here. The old
    // value is lost, and every copied row starts with NULL in the new nullable column.
    db.execSQL("INSERT INTO `_new_GarsaRenCredentials` (`uuid`,`host`,`login`,`password`,`secondaryHosts`) SELECT `uuid`,`host`,`login`,`password`,`secondaryHosts` FROM `GarsaRenCredentials`")
    db.execSQL("DROP TABLE `GarsaRenCredentials`")
    db.execSQL("ALTER TABLE `_new_GarsaRenCredentials` RENAME TO `GarsaRenCredentials`")
    callback.onPostMigrate(db)
  }
}
