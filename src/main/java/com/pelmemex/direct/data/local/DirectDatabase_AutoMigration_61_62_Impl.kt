/*
 * Moves the schema from 61 to 62 by rebuilding PaymentProvider. withdrawalLabel is dropped and its
 * values move into the new localizedNameKey column, and a depositFormIcons column is added. For
 * example, a row whose withdrawalLabel held a label ends with that label in localizedNameKey and
 * '[]' in depositFormIcons. The rename and the spec's onPostMigrate follow the copy.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_61_62_Impl : Migration(61, 62) {
  private val callback: AutoMigrationSpec = Migrations.Migration_61_62()

  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PaymentProvider` (`key` TEXT NOT NULL, `name` TEXT, `localizedNameKey` TEXT, `description` TEXT, `icons` TEXT NOT NULL DEFAULT '[]', `currency` TEXT NOT NULL, `convertedCurrency` TEXT, `fields` TEXT NOT NULL, `depositButtons` TEXT, `max` INTEGER, `min` INTEGER, `depositFormIcons` TEXT NOT NULL DEFAULT '[]', `paymentType` TEXT, `type` TEXT NOT NULL DEFAULT 'none', `maintenance` INTEGER NOT NULL, PRIMARY KEY(`key`, `currency`))")
    // Columns are matched by position: the third selected column, withdrawalLabel, fills the third
    // target, localizedNameKey. depositFormIcons is not listed, so every copied row takes its '[]'
    // default.
    db.execSQL("INSERT INTO `_new_PaymentProvider` (`key`,`name`,`localizedNameKey`,`description`,`icons`,`currency`,`convertedCurrency`,`fields`,`depositButtons`,`max`,`min`,`paymentType`,`type`,`maintenance`) SELECT `key`,`name`,`withdrawalLabel`,`description`,`icons`,`currency`,`convertedCurrency`,`fields`,`depositButtons`,`max`,`min`,`paymentType`,`type`,`maintenance` FROM `PaymentProvider`")
    db.execSQL("DROP TABLE `PaymentProvider`")
    db.execSQL("ALTER TABLE `_new_PaymentProvider` RENAME TO `PaymentProvider`")
    // Runs after the rename, so the hook works on the final PaymentProvider table.
    callback.onPostMigrate(db)
  }
}
