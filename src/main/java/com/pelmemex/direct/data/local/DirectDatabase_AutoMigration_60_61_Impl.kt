/*
 * Moves the schema from 60 to 61. It first adds four columns to PaymentProvider, then rebuilds the
 * table through a copy and swaps it in under the old name, then runs the spec's onPostMigrate. The
 * copy lists only the older columns, so every migrated row takes the defaults for the four new
 * ones: null for withdrawalLabel and description, '[]' for icons and 'none' for type.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_60_61_Impl : Migration(60, 61) {
  /**
   * Spec whose onPostMigrate runs once, after every statement of this step.
   */
  private val callback: AutoMigrationSpec = Migrations.Migration_60_61()

  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE `PaymentProvider` ADD COLUMN `withdrawalLabel` TEXT DEFAULT NULL")
    db.execSQL("ALTER TABLE `PaymentProvider` ADD COLUMN `description` TEXT DEFAULT NULL")
    db.execSQL("ALTER TABLE `PaymentProvider` ADD COLUMN `icons` TEXT NOT NULL DEFAULT '[]'")
    db.execSQL("ALTER TABLE `PaymentProvider` ADD COLUMN `type` TEXT NOT NULL DEFAULT 'none'")
    // The new table declares the final column set, with a composite primary key on key and
    // currency.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PaymentProvider` (`key` TEXT NOT NULL, `name` TEXT, `withdrawalLabel` TEXT, `description` TEXT, `icons` TEXT NOT NULL DEFAULT '[]', `currency` TEXT NOT NULL, `convertedCurrency` TEXT, `fields` TEXT NOT NULL, `depositButtons` TEXT, `max` INTEGER, `min` INTEGER, `paymentType` TEXT, `type` TEXT NOT NULL DEFAULT 'none', `maintenance` INTEGER NOT NULL, PRIMARY KEY(`key`, `currency`))")
    db.execSQL("INSERT INTO `_new_PaymentProvider` (`key`,`name`,`currency`,`convertedCurrency`,`fields`,`depositButtons`,`max`,`min`,`paymentType`,`maintenance`) SELECT `key`,`name`,`currency`,`convertedCurrency`,`fields`,`depositButtons`,`max`,`min`,`paymentType`,`maintenance` FROM `PaymentProvider`")
    db.execSQL("DROP TABLE `PaymentProvider`")
    // Once the old table is dropped, only _new_PaymentProvider holds the rows until this rename
    // restores the PaymentProvider name.
    db.execSQL("ALTER TABLE `_new_PaymentProvider` RENAME TO `PaymentProvider`")
    // Runs last, so the hook sees the renamed table in its final shape.
    callback.onPostMigrate(db)
  }
}
