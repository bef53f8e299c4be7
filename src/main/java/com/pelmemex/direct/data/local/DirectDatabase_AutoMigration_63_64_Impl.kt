/*
 * Moves the local database from schema 63 to 64 by adding columns to two tables, then rebuilding
 * TradingAccount and PaymentProvider through a temporary copy. Each rebuild runs in the same
 * order: create `_new_X`, copy the rows, drop the old table, then rename the copy. This is needed
 * because SQLite ALTER TABLE cannot drop columns or change constraints in place. The spec's
 * post-migrate hook runs last, once every table has its final shape.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_63_64_Impl : Migration(63, 64) {
  private val callback: AutoMigrationSpec = Migrations.Migration_63_64()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE `PlatformAccountResponse` ADD COLUMN `AccountType` TEXT DEFAULT NULL")
    db.execSQL("ALTER TABLE `PaymentProvider` ADD COLUMN `provider` TEXT DEFAULT NULL")
    // The NOT NULL column needs a default so existing rows get '[]' instead of making the ALTER
    // fail.
    db.execSQL("ALTER TABLE `PaymentProvider` ADD COLUMN `currencySettings` TEXT NOT NULL DEFAULT '[]'")
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_TradingAccount` (`uuid` TEXT NOT NULL, `platform` TEXT, `login` TEXT, `leverage` TEXT, `balance` REAL, `accountType` TEXT, `currency` TEXT, `equity` REAL, `server` TEXT, `status` TEXT, `isReal` INTEGER, `freeMargin` REAL, `canResetPassword` INTEGER, `canChangeLeverage` INTEGER, `canDeposit` INTEGER, `availableLeverages` TEXT, PRIMARY KEY(`uuid`))")
    db.execSQL("INSERT INTO `_new_TradingAccount` (`uuid`,`platform`,`login`,`leverage`,`balance`,`accountType`,`currency`,`equity`,`server`,`status`,`isReal`,`freeMargin`,`canResetPassword`,`canChangeLeverage`,`canDeposit`,`availableLeverages`) SELECT `uuid`,`platform`,`login`,`leverage`,`balance`,`accountType`,`currency`,`equity`,`server`,`status`,`isReal`,`freeMargin`,`canResetPassword`,`canChangeLeverage`,`canDeposit`,`availableLeverages` FROM `TradingAccount`")
    db.execSQL("DROP TABLE `TradingAccount`")
    db.execSQL("ALTER TABLE `_new_TradingAccount` RENAME TO `TradingAccount`")
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PaymentProvider` (`key` TEXT NOT NULL, `localizedNameKey` TEXT, `provider` TEXT, `description` TEXT, `icons` TEXT NOT NULL DEFAULT '[]', `currency` TEXT NOT NULL, `convertedCurrency` TEXT, `fields` TEXT NOT NULL, `currencySettings` TEXT NOT NULL DEFAULT '[]', `depositFormIcons` TEXT NOT NULL DEFAULT '[]', `paymentType` TEXT, `type` TEXT NOT NULL DEFAULT 'none', PRIMARY KEY(`key`, `currency`))")
    // `provider` and `currencySettings` are left out of the copy, so every copied row gets NULL
    // and '[]' in the new table, whatever the columns just added held. Rows that repeat a (`key`,
    // `currency`) pair break the new composite primary key and make this insert fail.
    db.execSQL("INSERT INTO `_new_PaymentProvider` (`key`,`localizedNameKey`,`description`,`icons`,`currency`,`convertedCurrency`,`fields`,`depositFormIcons`,`paymentType`,`type`) SELECT `key`,`localizedNameKey`,`description`,`icons`,`currency`,`convertedCurrency`,`fields`,`depositFormIcons`,`paymentType`,`type` FROM `PaymentProvider`")
    db.execSQL("DROP TABLE `PaymentProvider`")
    db.execSQL("ALTER TABLE `_new_PaymentProvider` RENAME TO `PaymentProvider`")
    callback.onPostMigrate(db)
  }
}
