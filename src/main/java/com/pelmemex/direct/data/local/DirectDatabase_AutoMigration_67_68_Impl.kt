/*
 * Moves from schema 67 to 68 by rebuilding GarsaRenCredentials under a new definition with the
 * same six columns, copying every row by name, then running the spec's post-migrate hook.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_67_68_Impl : Migration(67, 68) {
  private val callback: AutoMigrationSpec = Migrations.Migration_67_68()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_GarsaRenCredentials` (`uuid` TEXT NOT NULL, `host` TEXT NOT NULL, `login` TEXT NOT NULL, `password` TEXT NOT NULL, `secondaryHosts` TEXT NOT NULL, `successfulSecondaryHost` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
    // All six columns are NOT NULL in the new table, so a row holding NULL in any of them stops
    // the copy with a constraint error.
    db.execSQL("INSERT INTO `_new_GarsaRenCredentials` (`uuid`,`host`,`login`,`password`,`secondaryHosts`,`successfulSecondaryHost`) SELECT `uuid`,`host`,`login`,`password`,`secondaryHosts`,`successfulSecondaryHost` FROM `GarsaRenCredentials`")
    db.execSQL("DROP TABLE `GarsaRenCredentials`")
    db.execSQL("ALTER TABLE `_new_GarsaRenCredentials` RENAME TO `GarsaRenCredentials`")
    callback.onPostMigrate(db)
  }
}
