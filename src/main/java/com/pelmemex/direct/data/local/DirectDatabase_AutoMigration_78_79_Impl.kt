/*
 * Moves from schema 78 to 79 by rebuilding GarsaRenCredentials with only uuid, host, login and
 * password, then running the spec's post-migrate hook.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_78_79_Impl : Migration(78, 79) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v78_79()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_GarsaRenCredentials` (`uuid` TEXT NOT NULL, `host` TEXT NOT NULL, `login` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
    // Only four columns are copied, so `secondaryHosts` and `lastSuccessfulConnectedHost` vanish
    // when the old table is dropped.
    db.execSQL("INSERT INTO `_new_GarsaRenCredentials` (`uuid`,`host`,`login`,`password`) SELECT `uuid`,`host`,`login`,`password` FROM `GarsaRenCredentials`")
    db.execSQL("DROP TABLE `GarsaRenCredentials`")
    db.execSQL("ALTER TABLE `_new_GarsaRenCredentials` RENAME TO `GarsaRenCredentials`")
    callback.onPostMigrate(db)
  }
}
