/*
 * Upgrades the Room schema from version 84 to 85 by creating a Permissions table keyed by a text
 * id, with every other column a nullable text value, then runs the Migration_v84_85 spec's
 * onPostMigrate hook.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_84_85_Impl : Migration(84, 85) {
  private val callback: AutoMigrationSpec = Migrations.Migration_v84_85()

  public override fun migrate(db: SupportSQLiteDatabase) {
    // IF NOT EXISTS leaves an existing Permissions table untouched, whatever columns it has.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Permissions` (`id` TEXT NOT NULL, `periodicUpdate` TEXT, `referralRewards` TEXT, `createRealTradingAccount` TEXT, `appropriatenessRetesting` TEXT, `makeDeposit` TEXT, `changeWalletCurrency` TEXT, `generateReferralInvitationLink` TEXT, `createWallet` TEXT, PRIMARY KEY(`id`))")
    callback.onPostMigrate(db)
  }
}
