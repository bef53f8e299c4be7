/*
 * Moves from schema 79 to 80 by rebuilding ProfileEntity without `regulatoryDisclaimers`, copying
 * the other thirteen columns by name, then running the spec's post-migrate hook.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_79_80_Impl : Migration(79, 80) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v79_80()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ProfileEntity` (`uuid` TEXT NOT NULL, `email` TEXT, `status` TEXT, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthDate` TEXT, `country` TEXT, `authority` TEXT, `appropriatenessStatus` TEXT, `lastFundedDate` TEXT, `authType` TEXT, `riskDisclosureNotice` INTEGER, PRIMARY KEY(`uuid`))")
    // Rows keep all their values except `regulatoryDisclaimers`, which is not selected and is lost
    // when the old table is dropped. Because `uuid` stays the primary key, each old row maps to
    // exactly one new row.
    db.execSQL("INSERT INTO `_new_ProfileEntity` (`uuid`,`email`,`status`,`firstName`,`lastName`,`phone`,`birthDate`,`country`,`authority`,`appropriatenessStatus`,`lastFundedDate`,`authType`,`riskDisclosureNotice`) SELECT `uuid`,`email`,`status`,`firstName`,`lastName`,`phone`,`birthDate`,`country`,`authority`,`appropriatenessStatus`,`lastFundedDate`,`authType`,`riskDisclosureNotice` FROM `ProfileEntity`")
    db.execSQL("DROP TABLE `ProfileEntity`")
    db.execSQL("ALTER TABLE `_new_ProfileEntity` RENAME TO `ProfileEntity`")
    callback.onPostMigrate(db)
  }
}
