package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Opens DirectDatabase at schema version 87, the schema that the DAOs of this tree read and write
 * (the same tables, statements and identity hashes as com.pelmemex.direct.data.local's
 * DirectDatabase_Impl), so a file written by either copy of the database opens in the other; the
 * widget tables (PortfolioWidgetConfig, PopularWidgetRecordEntity, PopularWidgetInstrumentEntity)
 * come on top.
 */
class DirectDatabaseOpenDelegate(
    private val database: mar,
) : rar(87, "72119f236dffb756a6d74342ed83abbf", "4e5cbcfbd9045f0b56d1cf7f997032a6") {
    /**
     * Every statement uses IF NOT EXISTS, so running against a file that already has some tables
     * adds only the missing ones. Existing tables, their columns and their rows are left as they
     * are, and a table whose columns differ is not altered. Referenced tables are created before
     * the tables that point at them: Account before Instrument and TradingGroup, TradingGroup
     * before TradingSubGroup, and those three before the two reference tables.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`uuid` TEXT NOT NULL, `email` TEXT, `status` TEXT, `country` TEXT, `authority` TEXT, `appropriatenessStatus` TEXT, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalInfoEntity` (`uuid` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthDate` TEXT, `riskDisclosureNotice` INTEGER, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletEntity` (`uuid` TEXT NOT NULL, `reference` TEXT, `currency` TEXT, `status` TEXT, `subStatus` TEXT, `created` TEXT, `balance` REAL, `lockedAmount` REAL, `availableForWithdrawAmount` REAL, `enable` INTEGER, `partnership` TEXT, `pendingDepositAmount` REAL, PRIMARY KEY(`uuid`))")
        // The id is a nullable INTEGER PRIMARY KEY, so it is the rowid: a row inserted with a null
        // id gets the next number. AUTOINCREMENT keeps SQLite from giving out a deleted row's id
        // again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageDocument` (`uri` TEXT, `documentCategory` TEXT, `side` TEXT, `uuid` TEXT, `status` TEXT, `profileUUID` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // Keyed by user, so there is at most one filter row per user, and every flag column is a
        // NOT NULL integer that each row must fill.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarFilter` (`importanceLow` INTEGER NOT NULL, `importanceMid` INTEGER NOT NULL, `importanceHigh` INTEGER NOT NULL, `eur` INTEGER NOT NULL, `usd` INTEGER NOT NULL, `jpy` INTEGER NOT NULL, `gbp` INTEGER NOT NULL, `chf` INTEGER NOT NULL, `aud` INTEGER NOT NULL, `cny` INTEGER NOT NULL, `cad` INTEGER NOT NULL, `nzd` INTEGER NOT NULL, `other` INTEGER NOT NULL, `user` TEXT NOT NULL, PRIMARY KEY(`user`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlatformAccountResponse` (`Guid` TEXT NOT NULL, `Platform` TEXT, `AccountType` TEXT, `Login` INTEGER NOT NULL, `Credentials` TEXT, `Leverage` INTEGER NOT NULL, `Status` TEXT, `IsDemo` INTEGER, `Currency` TEXT NOT NULL, `Service` TEXT, `Plugin` TEXT, `FundamentalData` TEXT, `Notifications` TEXT, `Balance` REAL NOT NULL, `Credit` REAL NOT NULL, PRIMARY KEY(`Guid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GarsaRenCredentials` (`uuid` TEXT NOT NULL, `host` TEXT NOT NULL, `login` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TradingAccount` (`uuid` TEXT NOT NULL, `platform` TEXT, `login` TEXT, `leverage` TEXT, `balance` REAL, `accountType` TEXT, `currency` TEXT, `equity` REAL, `server` TEXT, `status` TEXT, `isReal` INTEGER, `freeMargin` REAL, `canResetPassword` INTEGER, `canChangeLeverage` INTEGER, `canDeposit` INTEGER, `availableLeverages` TEXT, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TradingSettings` (`id` TEXT NOT NULL, `isQuickTradingEnabled` INTEGER NOT NULL, `isOneClickTradingEnabled` INTEGER NOT NULL, `isOneClickClosingPositionEnabled` INTEGER NOT NULL, `isTradeSizeInUnits` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PelmemexConstantsEntity` (`cysecLossRatio` TEXT, `fcaLossRatio` TEXT, `gmLossRatio` TEXT, `amountOfAwards` TEXT, `priorityPartnership` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Deleting an Account row deletes its Instrument rows, and those deletions remove the
        // instruments' rows in both reference tables. ON UPDATE NO ACTION means changing an
        // Account id that instruments still point at fails the statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Instrument` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `iconUrls` TEXT NOT NULL, `description` TEXT NOT NULL, `bid` REAL NOT NULL, `ask` REAL NOT NULL, `minVolume` REAL NOT NULL, `maxVolume` REAL NOT NULL, `defaultVolume` REAL NOT NULL, `lastOrderVolume` REAL, `stepVolume` REAL NOT NULL, `contractSize` REAL NOT NULL, `digits` INTEGER NOT NULL, `pipPosition` INTEGER, `spread` INTEGER, `unitOfMeasure` TEXT NOT NULL, `quoteAsset` TEXT NOT NULL, `changePercentage` REAL NOT NULL, `isEnabled` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `dayOpen` REAL NOT NULL, `stopsLevel` INTEGER, `executionMode` TEXT, `stopsLevelUnit` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // SQLite does not index foreign key columns on its own. This index lets the cascade from
        // Account, and lookups by account, find instruments without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Instrument_accountId` ON `Instrument` (`accountId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TradingGroup` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TradingGroup_accountId` ON `TradingGroup` (`accountId`)")
        // A second cascade level: deleting a TradingGroup, directly or through its Account,
        // removes its subgroups, and through InstrumentToSubGroupReference their instrument links.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TradingSubGroup` (`id` TEXT NOT NULL, `groupId` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `TradingGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TradingSubGroup_groupId` ON `TradingSubGroup` (`groupId`)")
        // The composite key allows each instrument and group pair only once. Because instrumentId
        // leads that key, lookups by instrument already use it, so only groupId gets its own
        // index. A row goes away when either its instrument or its group is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InstrumentToGroupReference` (`instrumentId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`instrumentId`, `groupId`), FOREIGN KEY(`instrumentId`) REFERENCES `Instrument`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`groupId`) REFERENCES `TradingGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_InstrumentToGroupReference_groupId` ON `InstrumentToGroupReference` (`groupId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `InstrumentToSubGroupReference` (`instrumentId` TEXT NOT NULL, `subGroupId` TEXT NOT NULL, PRIMARY KEY(`instrumentId`, `subGroupId`), FOREIGN KEY(`instrumentId`) REFERENCES `Instrument`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subGroupId`) REFERENCES `TradingSubGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_InstrumentToSubGroupReference_subGroupId` ON `InstrumentToSubGroupReference` (`subGroupId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `InAppNotification` (`id` TEXT NOT NULL, `dateSent` TEXT NOT NULL, `channel` TEXT NOT NULL, `inAppType` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `severity` TEXT NOT NULL, `notificationStatus` TEXT NOT NULL, `subject` TEXT NOT NULL, `preview` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Permissions` (`id` TEXT NOT NULL, `periodicUpdate` TEXT, `referralRewards` TEXT, `createRealTradingAccount` TEXT, `appropriatenessRetesting` TEXT, `makeDeposit` TEXT, `changeWalletCurrency` TEXT, `generateReferralInvitationLink` TEXT, `createWallet` TEXT, PRIMARY KEY(`id`))")
        // The three widget tables have no foreign keys, so deleting accounts or instruments does
        // not cascade into them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioWidgetConfig` (`widgetId` INTEGER NOT NULL, `portfolioId` TEXT, `title` TEXT, `color` INTEGER, PRIMARY KEY(`widgetId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PopularWidgetRecordEntity` (`id` INTEGER NOT NULL, `error` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by position, so inserting a second instrument at a position already taken
        // conflicts with the row there instead of adding a new one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PopularWidgetInstrumentEntity` (`position` INTEGER NOT NULL, `instrument` TEXT NOT NULL, `actionsDifferenceFromDayAgoInPercent` REAL, `chartIndex` INTEGER NOT NULL, PRIMARY KEY(`position`))")
    }

    /**
     * IF EXISTS skips tables that are already gone. SQLite drops a table's indexes with the table,
     * so the indexes need no statements here. With foreign keys on, dropping Account first deletes
     * its rows, which cascades into Instrument and TradingGroup before those tables are dropped in
     * turn.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `ProfileEntity`")
        db.execSQL("DROP TABLE IF EXISTS `PersonalInfoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `WalletEntity`")
        db.execSQL("DROP TABLE IF EXISTS `ImageDocument`")
        db.execSQL("DROP TABLE IF EXISTS `CalendarFilter`")
        db.execSQL("DROP TABLE IF EXISTS `PlatformAccountResponse`")
        db.execSQL("DROP TABLE IF EXISTS `GarsaRenCredentials`")
        db.execSQL("DROP TABLE IF EXISTS `TradingAccount`")
        db.execSQL("DROP TABLE IF EXISTS `TradingSettings`")
        db.execSQL("DROP TABLE IF EXISTS `PelmemexConstantsEntity`")
        db.execSQL("DROP TABLE IF EXISTS `Account`")
        db.execSQL("DROP TABLE IF EXISTS `Instrument`")
        db.execSQL("DROP TABLE IF EXISTS `TradingGroup`")
        db.execSQL("DROP TABLE IF EXISTS `TradingSubGroup`")
        db.execSQL("DROP TABLE IF EXISTS `InstrumentToGroupReference`")
        db.execSQL("DROP TABLE IF EXISTS `InstrumentToSubGroupReference`")
        db.execSQL("DROP TABLE IF EXISTS `InAppNotification`")
        db.execSQL("DROP TABLE IF EXISTS `Permissions`")
        db.execSQL("DROP TABLE IF EXISTS `PortfolioWidgetConfig`")
        db.execSQL("DROP TABLE IF EXISTS `PopularWidgetRecordEntity`")
        db.execSQL("DROP TABLE IF EXISTS `PopularWidgetInstrumentEntity`")
    }

    // SQLite leaves foreign keys off on each new connection; the ON DELETE CASCADE clauses need them.
    override fun onOpen(db: SupportSQLiteDatabase) {
        db.execSQL("PRAGMA foreign_keys = ON")
    }
}
