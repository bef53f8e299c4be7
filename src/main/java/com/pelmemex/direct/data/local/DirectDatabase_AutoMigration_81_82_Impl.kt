/*
 * Moves from schema 81 to 82 by rebuilding ProfileEntity without `lastFundedDate`, copying the
 * remaining twelve columns by name, then running the spec's post-migrate hook.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_81_82_Impl : Migration(81, 82) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v81_82()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ProfileEntity` (`uuid` TEXT NOT NULL, `email` TEXT, `status` TEXT, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthDate` TEXT, `country` TEXT, `authority` TEXT, `appropriatenessStatus` TEXT, `authType` TEXT, `riskDisclosureNotice` INTEGER, PRIMARY KEY(`uuid`))")
    // `lastFundedDate` is left out of both column lists, so its values go away with the dropped
    // table. The rebuilt table keeps `uuid` as its primary key and lets every other column hold
    // NULL.
    db.execSQL("INSERT INTO `_new_ProfileEntity` (`uuid`,`email`,`status`,`firstName`,`lastName`,`phone`,`birthDate`,`country`,`authority`,`appropriatenessStatus`,`authType`,`riskDisclosureNotice`) SELECT `uuid`,`email`,`status`,`firstName`,`lastName`,`phone`,`birthDate`,`country`,`authority`,`appropriatenessStatus`,`authType`,`riskDisclosureNotice` FROM `ProfileEntity`")
    db.execSQL("DROP TABLE `ProfileEntity`")
    db.execSQL("ALTER TABLE `_new_ProfileEntity` RENAME TO `ProfileEntity`")
    callback.onPostMigrate(db)
  }
}
