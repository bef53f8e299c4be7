/*
 * Upgrades the Room database schema from version 87 to 88 by rebuilding the Instrument table. It
 * creates a copy table with the new column layout, copies every row across, drops the old table,
 * renames the copy into place and recreates the accountId index. A foreign key check on the
 * rebuilt table runs before the spec's post-migrate callback, so the callback only sees a table
 * that passed the check.
 */
package com.pelmemex.direct.data.local

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("unused")
class DirectDatabase_AutoMigration_87_88_Impl : Migration(87, 88) {
    /**
     * Spec whose onPostMigrate hook runs last, after the table swap and the foreign key check.
     */
    private val callback: AutoMigrationSpec = Migrations.Migration_v87_88()

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Instrument` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `iconUrls` TEXT NOT NULL, `description` TEXT NOT NULL, `bid` REAL NOT NULL, `ask` REAL NOT NULL, `minVolume` REAL NOT NULL, `maxVolume` REAL NOT NULL, `defaultVolume` REAL NOT NULL, `lastOrderVolume` REAL, `stepVolume` REAL NOT NULL, `contractSize` REAL NOT NULL, `digits` INTEGER NOT NULL, `pipPosition` INTEGER, `spread` INTEGER, `unitOfMeasure` TEXT NOT NULL, `quoteAsset` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `stopsLevel` INTEGER, `executionMode` TEXT, `stopsLevelUnit` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Columns are copied by name, so any row holding NULL in a column that is NOT NULL here
        // would make this insert fail.
        db.execSQL("INSERT INTO `_new_Instrument` (`id`,`accountId`,`name`,`iconUrls`,`description`,`bid`,`ask`,`minVolume`,`maxVolume`,`defaultVolume`,`lastOrderVolume`,`stepVolume`,`contractSize`,`digits`,`pipPosition`,`spread`,`unitOfMeasure`,`quoteAsset`,`isEnabled`,`isFavorite`,`stopsLevel`,`executionMode`,`stopsLevelUnit`) SELECT `id`,`accountId`,`name`,`iconUrls`,`description`,`bid`,`ask`,`minVolume`,`maxVolume`,`defaultVolume`,`lastOrderVolume`,`stepVolume`,`contractSize`,`digits`,`pipPosition`,`spread`,`unitOfMeasure`,`quoteAsset`,`isEnabled`,`isFavorite`,`stopsLevel`,`executionMode`,`stopsLevelUnit` FROM `Instrument`")
        db.execSQL("DROP TABLE `Instrument`")
        // Dropping first frees the Instrument name; the old index went with the dropped table and
        // is rebuilt next.
        db.execSQL("ALTER TABLE `_new_Instrument` RENAME TO `Instrument`")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Instrument_accountId` ON `Instrument` (`accountId`)")
        // Fails the migration if any Instrument.accountId has no matching Account row.
        foreignKeyCheck(db, "Instrument")
        callback.onPostMigrate(db)
    }
}
