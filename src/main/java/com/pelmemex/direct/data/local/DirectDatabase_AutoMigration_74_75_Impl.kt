/*
 * Moves from schema 74 to 75 by dropping Profile and Transaction and creating ProfileEntity and
 * WalletEntity, then running the spec's post-migrate hook.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_74_75_Impl : Migration(74, 75) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v74_75()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    // No rows are carried over, because both drops happen before the new tables exist, so
    // ProfileEntity and WalletEntity start empty.
    db.execSQL("DROP TABLE `Profile`")
    db.execSQL("DROP TABLE `Transaction`")
    // IF NOT EXISTS leaves an existing ProfileEntity untouched, keeping whatever columns it
    // already has.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`uuid` TEXT NOT NULL, `email` TEXT, `status` TEXT, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthDate` TEXT, `country` TEXT, `authority` TEXT, `appropriatenessStatus` TEXT, `lastFundedDate` TEXT, `regulatoryDisclaimers` TEXT, `authType` TEXT, `riskDisclosureNotice` INTEGER, PRIMARY KEY(`uuid`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `WalletEntity` (`uuid` TEXT NOT NULL, `reference` TEXT, `currency` TEXT, `status` TEXT, `subStatus` TEXT, `created` TEXT, `balance` REAL, `lockedAmount` REAL, `availableForWithdrawAmount` REAL, `enable` INTEGER, `partnership` TEXT, `pendingDepositAmount` REAL, PRIMARY KEY(`uuid`))")
    callback.onPostMigrate(db)
  }
}
