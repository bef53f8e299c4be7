/*
 * Upgrades the Room schema from version 83 to 84 by adding a PersonalInfoEntity table and
 * rebuilding ProfileEntity with six columns, then passes the database to the Migration_v83_84
 * spec's onPostMigrate hook.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_83_84_Impl : Migration(83, 84) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v83_84()

  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalInfoEntity` (`uuid` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthDate` TEXT, `riskDisclosureNotice` INTEGER, PRIMARY KEY(`uuid`))")
    // ProfileEntity is rebuilt in the order create, copy, drop, rename; any old column not named
    // in the SELECT is lost, and the copy fails if the old table lacks one of the six.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ProfileEntity` (`uuid` TEXT NOT NULL, `email` TEXT, `status` TEXT, `country` TEXT, `authority` TEXT, `appropriatenessStatus` TEXT, PRIMARY KEY(`uuid`))")
    db.execSQL("INSERT INTO `_new_ProfileEntity` (`uuid`,`email`,`status`,`country`,`authority`,`appropriatenessStatus`) SELECT `uuid`,`email`,`status`,`country`,`authority`,`appropriatenessStatus` FROM `ProfileEntity`")
    db.execSQL("DROP TABLE `ProfileEntity`")
    db.execSQL("ALTER TABLE `_new_ProfileEntity` RENAME TO `ProfileEntity`")
    callback.onPostMigrate(db)
  }
}
