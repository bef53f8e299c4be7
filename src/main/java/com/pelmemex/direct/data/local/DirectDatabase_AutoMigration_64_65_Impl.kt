/*
 * Moves the database from schema 64 to 65 by dropping FavoriteQuotesEntity and rebuilding Profile
 * through a temporary copy with the column list shown. The spec's post-migrate hook runs last.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
class DirectDatabase_AutoMigration_64_65_Impl : Migration(64, 65) {
  private val callback: AutoMigrationSpec = Migrations.Migration_64_65()
  
  public override fun migrate(db: SupportSQLiteDatabase) {
    // This throws if the table does not exist, since there is no IF EXISTS, and every stored row
    // is lost with it.
    db.execSQL("DROP TABLE `FavoriteQuotesEntity`")
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Profile` (`uuid` TEXT NOT NULL, `email` TEXT, `status` TEXT, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthDate` TEXT, `authority` TEXT, `country` TEXT, `wallet` TEXT, `walletNumber` TEXT, `bankAccounts` TEXT, `poaRelations` TEXT, `appropriateness` TEXT, `lockedAmount` REAL, `pendingDepositAmount` REAL, `requiredSignedAcknowledgementForSpanish` INTEGER NOT NULL, `acceptedSignedAcknowledgementForSpanish` INTEGER NOT NULL, `lastFundedDate` TEXT, PRIMARY KEY(`uuid`))")
    // Every listed column is copied by name, so the values survive. The two acknowledgement
    // columns are NOT NULL with no default in the new table, so any old row holding NULL there
    // makes this insert fail.
    db.execSQL("INSERT INTO `_new_Profile` (`uuid`,`email`,`status`,`firstName`,`lastName`,`phone`,`birthDate`,`authority`,`country`,`wallet`,`walletNumber`,`bankAccounts`,`poaRelations`,`appropriateness`,`lockedAmount`,`pendingDepositAmount`,`requiredSignedAcknowledgementForSpanish`,`acceptedSignedAcknowledgementForSpanish`,`lastFundedDate`) SELECT `uuid`,`email`,`status`,`firstName`,`lastName`,`phone`,`birthDate`,`authority`,`country`,`wallet`,`walletNumber`,`bankAccounts`,`poaRelations`,`appropriateness`,`lockedAmount`,`pendingDepositAmount`,`requiredSignedAcknowledgementForSpanish`,`acceptedSignedAcknowledgementForSpanish`,`lastFundedDate` FROM `Profile`")
    db.execSQL("DROP TABLE `Profile`")
    db.execSQL("ALTER TABLE `_new_Profile` RENAME TO `Profile`")
    callback.onPostMigrate(db)
  }
}
