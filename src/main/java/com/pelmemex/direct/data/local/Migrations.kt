/*
 * Holds the Room schema steps that carry the app's local SQLite database from version 24 up to 88.
 * Each `vX_Y` object is a hand-written Migration whose migrate runs raw SQL against the open
 * database. Each `Migration_*` class is an AutoMigrationSpec whose annotations tell Room's
 * generated auto-migration which columns or tables were deleted or renamed. Room chains steps by
 * their version pairs, so an upgrade from 30 to 33 runs v30_31, v31_32 and v32_33 in that order.
 * Each step assumes the exact schema the previous one left. Most steps add nullable columns; a few
 * rebuild a table by copying rows into a new one, dropping the old one and renaming.
 */
package com.pelmemex.direct.data.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Serves only as a namespace and holds no state, so steps are referenced as Migrations.v24_25 or
 * Migrations.Migration_60_61.
 */
object Migrations {
    /**
     * Creates the Transaction table from scratch without IF NOT EXISTS, so it fails if a table of
     * that name is already present. Every non-key column is nullable TEXT, amounts and rates
     * included.
     */
    object v24_25 : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // TRANSACTION is an SQL keyword, so the table name stays backtick-quoted in the
            // statement. The same applies to the `from` and `to` columns.
            val newTableName = "Transaction"
            db.execSQL(
                """
                CREATE TABLE `$newTableName` (
                    id TEXT PRIMARY KEY NOT NULL,
                    dateProcessed TEXT,
                    `from` TEXT,
                    amount TEXT,
                    `to` TEXT,
                    conversionRate TEXT,
                    finalAmount TEXT,
                    `type` TEXT,
                    `status` TEXT)""".trimIndent()
            )
        }
    }

    /**
     * Two separate statements are needed because SQLite's ADD COLUMN takes one column at a time.
     * Both columns are nullable, so existing PaymentProvider rows read NULL for them.
     * Migration_63_64 deletes both columns again.
     */
    object v25_26 : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE PaymentProvider
                ADD COLUMN max INTEGER""".trimIndent()
            )

            db.execSQL(
                """
                ALTER TABLE PaymentProvider
                ADD COLUMN min INTEGER""".trimIndent()
            )

        }
    }

    object v26_27 : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                        ALTER TABLE Profile
                        ADD COLUMN email TEXT""".trimIndent()
            )
        }
    }

    /**
     * The capitalised Status matches the other PlatformAccountResponse columns, and the rebuild in
     * v36_37 keeps a `Status` column.
     */
    object v27_28 : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE PlatformAccountResponse
                ADD COLUMN Status TEXT""".trimIndent()
            )
        }

    }

    /**
     * enable is a nullable INTEGER, so rows stored before this step read NULL rather than 0 or 1.
     */
    object v28_29 : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE TradingAccount
                ADD COLUMN enable INTEGER""".trimIndent()
            )
        }

    }

    object v29_30 : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN birthDate TEXT""".trimIndent()
            )
        }
    }

    /**
     * jwtAccount is carried through the v55_56 rebuild and finally removed by Migration_63_64.
     */
    object v30_31 : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE TradingAccount
                ADD COLUMN jwtAccount TEXT""".trimIndent()
            )
        }

    }

    /**
     * The first two columns are nullable REAL. The last two are NOT NULL, which SQLite accepts in
     * ADD COLUMN only together with a non-null default.
     */
    object v31_32 : Migration(31, 32) {
        override fun migrate(db: SupportSQLiteDatabase) {
            with(db) {
                execSQL(
                    """
                    ALTER TABLE Profile
                    ADD COLUMN lockedAmount REAL""".trimIndent(),
                )

                execSQL(
                    """
                    ALTER TABLE Profile
                    ADD COLUMN pendingDepositAmount REAL""".trimIndent(),
                )

                // Because of DEFAULT 0, a Profile row stored at version 31 reads 0 in both
                // acknowledgement columns after this step.
                execSQL(
                    """
                    ALTER TABLE Profile
                    ADD COLUMN requiredSignedAcknowledgementForSpanish INTEGER NOT NULL DEFAULT 0""".trimIndent()
                )

                execSQL(
                    """
                    ALTER TABLE Profile
                    ADD COLUMN acceptedSignedAcknowledgementForSpanish INTEGER NOT NULL DEFAULT 0""".trimIndent()
                )
            }

        }
    }

    /**
     * enableReadOnly is nullable, like enable. Neither is kept by the TradingAccount rebuild in
     * v55_56, which copies only the columns it names.
     */
    object v32_33 : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE TradingAccount
                ADD COLUMN enableReadOnly INTEGER""".trimIndent()
            )
        }
    }

    /**
     * SQLite accepts ADD without the COLUMN keyword, so this is the same operation as the other
     * ADD COLUMN steps.
     */
    object v33_34 : Migration(33, 34) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD createTradingAccountPermissionReason TEXT""".trimIndent()
            )
        }
    }

    /**
     * NOT NULL DEFAULT 0 means every existing PaymentProvider row reads popular = 0.
     * Migration_60_61 later deletes this column.
     */
    object v34_35 : Migration(34, 35) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE PaymentProvider
                ADD popular INTEGER NOT NULL DEFAULT 0""".trimIndent()
            )
        }
    }

    /**
     * Empties PlatformAccountResponse but keeps its structure, so the DROP in the next step
     * removes no rows.
     */
    object v35_36 : Migration(35, 36) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DELETE from PlatformAccountResponse")
        }
    }

    /**
     * Replaces PlatformAccountResponse with a new definition instead of altering it, so all rows
     * are lost. The new table keys on Guid and makes Login, Currency, Balance and Credit NOT NULL.
     * It has no Leverage or Platform column; v38_39 and v46_47 add those later.
     */
    object v36_37 : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE PlatformAccountResponse")
            // trimIndent has no visible effect here because the SQL is on a single line.
            db.execSQL(
                """CREATE TABLE PlatformAccountResponse (`Guid` TEXT NOT NULL, `Login` INTEGER NOT NULL, `Credentials` TEXT, `Status` TEXT, `IsDemo` INTEGER, `Currency` TEXT NOT NULL, `Service` TEXT, `Plugin` TEXT, `FundamentalData` TEXT, `Notifications` TEXT, `Balance` REAL NOT NULL, `Credit` REAL NOT NULL, PRIMARY KEY(`Guid`))""".trimIndent()

            )

        }
    }

    object v37_38 : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN lastFundedDate TEXT""".trimIndent()
            )
        }
    }

    /**
     * Leverage is NOT NULL, so a default is required, and every account stored at version 38 reads
     * Leverage = 1.
     */
    object v38_39 : Migration(38, 39) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE PlatformAccountResponse
                ADD COLUMN Leverage INTEGER NOT NULL DEFAULT 1""".trimIndent()
            )
        }

    }

    /**
     * Both reason columns are nullable TEXT, and Migration_64_65 removes both again.
     */
    object v39_40 : Migration(39, 40) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN makeWithdrawalReason TEXT""".trimIndent()
            )
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN makeDepositReason TEXT""".trimIndent()
            )
        }
    }

    /**
     * IF NOT EXISTS turns the create into a no-op when TradingSettings already exists, and the
     * existing columns then stay as they are. The two flags are NOT NULL without defaults, so
     * every insert must supply them.
     */
    object v40_41 : Migration(40, 41) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS `TradingSettings` (
                        `id` TEXT NOT NULL,
                        `isQuickTradingEnabled` INTEGER NOT NULL,
                        `isOneClickTradingEnabled` INTEGER NOT NULL,
                        PRIMARY KEY(`id`)
                    )
                """.trimIndent()
            )
        }
    }

    /**
     * Adds a nullable INTEGER flag and a nullable TEXT reason. Migration_64_65 drops both.
     */
    object v41_42 : Migration(41, 42) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN scbAllowProCategorizationShortPermission INTEGER""".trimIndent()
            )
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN scbAllowProCategorizationShortPermissionReason TEXT""".trimIndent()
            )
        }
    }

    /**
     * Both new flags are nullable, so existing Profile rows read NULL for them.
     */
    object v42_43 : Migration(42, 43) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // New columns for permissions
            db.execSQL(
                """
                    ALTER TABLE Profile
                    ADD COLUMN scbAllowProCategorizationPermission INTEGER""".trimIndent()
            )

            db.execSQL(
                """
                    ALTER TABLE Profile
                    ADD COLUMN scbAllowProTestingPermission INTEGER""".trimIndent()
            )
        }
    }

    /**
     * Adds two nullable INTEGER flags and two nullable TEXT reasons, one statement per column,
     * because ADD COLUMN accepts a single column each time.
     */
    object v43_44 : Migration(43, 44) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    ALTER TABLE Profile
                    ADD COLUMN scbAllowProTestingReason TEXT""".trimIndent()
            )

            db.execSQL(
                """
                    ALTER TABLE Profile
                    ADD COLUMN scbAllowProSelfCertificationPermission INTEGER""".trimIndent()
            )

            db.execSQL(
                """
                    ALTER TABLE Profile
                    ADD COLUMN scbAllowProSelfCertificationReason TEXT""".trimIndent()
            )

            db.execSQL(
                """
                    ALTER TABLE Profile
                    ADD COLUMN scbAllowProAcknowledgementPermission INTEGER""".trimIndent()
            )
        }
    }

    /**
     * Adds one nullable TEXT column. Migration_64_65 deletes it together with the other
     * scbAllowPro columns.
     */
    object v44_45 : Migration(44, 45) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    ALTER TABLE Profile
                    ADD COLUMN scbAllowProCategorizationReason TEXT""".trimIndent()
            )
        }
    }

    /**
     * allowSyncDeposit exists only from version 46 until Migration_64_65 deletes it.
     */
    object v45_46 : Migration(45, 46) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN allowSyncDeposit INTEGER""".trimIndent()
            )
        }
    }

    /**
     * Platform is nullable, so accounts stored before this step read NULL for it.
     */
    object v46_47 : Migration(46, 47) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE PlatformAccountResponse
                ADD COLUMN Platform TEXT""".trimIndent()
            )
        }
    }

    /**
     * phone survives the v72_73 Profile rebuild, which lists it among the copied columns.
     */
    object v47_48 : Migration(47, 48) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN phone TEXT""".trimIndent()
            )
        }
    }

    /**
     * Uses a plain DROP TABLE without IF EXISTS, so this step fails if IxsafenApplicant is absent
     * at version 48.
     */
    object v48_49 : Migration(48, 49) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IxsafenApplicant")
        }
    }

    /**
     * dateBefore is NOT NULL, so the default 0 is required, and existing
     * PaymentProviderOrderEntity rows read 0. Migration_70_71 removes the whole table later.
     */
    object v49_50 : Migration(49, 50) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE PaymentProviderOrderEntity
                ADD COLUMN dateBefore INTEGER NOT NULL default 0""".trimIndent()
            )
        }
    }

    /**
     * The three columns are nullable INTEGER, and Migration_64_65 drops all three.
     */
    object v50_51 : Migration(50, 51) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN isNeeded INTEGER""".trimIndent()
            )
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN endDate INTEGER""".trimIndent()
            )
            db.execSQL(
                """
                ALTER TABLE Profile
                ADD COLUMN startDate INTEGER""".trimIndent()
            )
        }
    }

    /**
     * Creates the constants table and seeds it in the same step, so the table is not empty right
     * after the upgrade.
     */
    object v51_52 : Migration(51, 52) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `PelmemexConstantsEntity` (`cysecLossRatio` TEXT, `fcaLossRatio` TEXT, `gmLossRatio` TEXT, `amountOfAwards` TEXT, `priorityPartnership` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
            )

            // The values are stored as TEXT exactly as written, including "90+".
            // priorityPartnership is stored as an explicit NULL.
            val contentValues = ContentValues().apply {
                put("cysecLossRatio", "74.46")
                put("fcaLossRatio", "76.14")
                put("gmLossRatio", "84.67")
                put("amountOfAwards", "90+")
                putNull("priorityPartnership")
                // An explicit id of 0 bypasses AUTOINCREMENT, so the row's key is 0 rather than
                // the first generated value, 1.
                put("id", 0)
            }
            // With CONFLICT_REPLACE, an existing row with id 0 is overwritten instead of making
            // the insert fail. Such a row can exist because CREATE uses IF NOT EXISTS. Either way
            // the table ends with one row keyed 0.
            db.insert(
                "PelmemexConstantsEntity",
                SQLiteDatabase.CONFLICT_REPLACE,
                contentValues
            )
        }
    }

    /**
     * convertedCurrency is nullable, so existing PaymentProvider rows read NULL. It is kept by the
     * v65_66 rebuild.
     */
    object v52_53 : Migration(52, 53) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE PaymentProvider
                ADD COLUMN convertedCurrency TEXT""".trimIndent()
            )
        }
    }

    /**
     * The column is NOT NULL with default 0, so existing TradingSettings rows read
     * isTradeSizeInUnits = 0.
     */
    object v53_54 : Migration(53, 54) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE TradingSettings
                ADD COLUMN isTradeSizeInUnits INTEGER NOT NULL default 0""".trimIndent()
            )
        }
    }

    /**
     * The SQL keeps its leading whitespace and newlines because trimIndent is not called, and
     * SQLite ignores them. The plain CREATE TABLE fails if FavoriteQuotesEntity already exists.
     * Migration_64_65 deletes this table.
     */
    object v54_55 : Migration(54, 55) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """CREATE TABLE FavoriteQuotesEntity (
            id TEXT PRIMARY KEY NOT NULL,
            list TEXT NOT NULL )"""
            )
        }
    }

    /**
     * The constructor declares versions 55 and 57, so Room uses this object to move a database
     * from 55 straight to 57, and v57_58 continues from there. The method rebuilds TradingAccount
     * with twelve named columns and then adds four nullable columns.
     */
    object v55_56 : Migration(55, 57) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The backup copy, drop, recreate and copy-back all run between this BEGIN and the
            // COMMIT below. Both SELECTs name their columns, so any TradingAccount column outside
            // the twelve, such as enable or enableReadOnly, is lost in the rebuild. ta_backup is a
            // TEMPORARY table: only this connection sees it, and it is dropped before COMMIT.
            db.execSQL("BEGIN TRANSACTION")

            // Создаем временную таблицу
            db.execSQL(
                "CREATE TEMPORARY TABLE ta_backup(\nuuid TEXT NOT NULL,\nplatform TEXT,\nlogin TEXT,\nleverage TEXT,\nbalance REAL,\ncurrency TEXT,\nequity REAL,\nserver TEXT,\nstatus TEXT,\nisReal INTEGER,\nfreeMargin REAL,\njwtAccount TEXT,\nPRIMARY KEY(uuid)\n)"
            )

            // Копируем данные
            db.execSQL(
                "INSERT INTO ta_backup\nSELECT\nuuid,\nplatform,\nlogin,\nleverage,\nbalance,\ncurrency,\nequity,\nserver,\nstatus,\nisReal,\nfreeMargin,\njwtAccount\nFROM TradingAccount"
            )

            // Удаляем старую таблицу
            db.execSQL("DROP TABLE TradingAccount")

            // Создаем новую таблицу
            db.execSQL(
                "CREATE TABLE TradingAccount(\nuuid TEXT NOT NULL,\nplatform TEXT,\nlogin TEXT,\nleverage TEXT,\nbalance REAL,\ncurrency TEXT,\nequity REAL,\nserver TEXT,\nstatus TEXT,\nisReal INTEGER,\nfreeMargin REAL,\njwtAccount TEXT,\nPRIMARY KEY(uuid)\n)"
            )

            // Восстанавливаем данные
            db.execSQL(
                "INSERT INTO TradingAccount\nSELECT\nuuid,\nplatform,\nlogin,\nleverage,\nbalance,\ncurrency,\nequity,\nserver,\nstatus,\nisReal,\nfreeMargin,\njwtAccount\nFROM ta_backup"
            )

            // Удаляем временную таблицу
            db.execSQL("DROP TABLE ta_backup")

            // The ADD COLUMN statements run after COMMIT, against the rebuilt table. All four are
            // nullable, so every copied account reads NULL in them.
            db.execSQL("COMMIT")

            // Теперь добавляем новые колонки
            db.execSQL(
                """
                ALTER TABLE TradingAccount
                ADD COLUMN accountType TEXT""".trimIndent()
            )
            db.execSQL(
                """
                ALTER TABLE TradingAccount
                ADD COLUMN canResetPassword INTEGER""".trimIndent()
            )
            db.execSQL(
                """
                ALTER TABLE TradingAccount
                ADD COLUMN canChangeLeverage INTEGER""".trimIndent()
            )
            db.execSQL(
                """
                ALTER TABLE TradingAccount
                ADD COLUMN canDeposit INTEGER""".trimIndent()
            )
        }
    }

    /**
     * availableLeverages is nullable TEXT and reads NULL for existing accounts.
     */
    object v57_58 : Migration(57, 58) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE TradingAccount
                ADD COLUMN availableLeverages TEXT""".trimIndent()
            )
        }
    }

    /**
     * paymentType is nullable TEXT and is kept by the v65_66 rebuild.
     */
    object v58_59 : Migration(58, 59) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                ALTER TABLE PaymentProvider
                ADD COLUMN paymentType TEXT""".trimIndent()
            )
        }
    }

    /**
     * Removes every PaymentProvider row but leaves the table and its columns in place.
     */
    object v59_60 : Migration(59, 60) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DELETE FROM PaymentProvider")
        }
    }

    /**
     * Both annotations tell Room's generated 60-to-61 auto-migration that icons$1 and popular were
     * removed on purpose. In a Kotlin string, a $ followed by a digit does not start a template,
     * so the column name icons$1 is passed literally.
     */
    @DeleteColumn(
        tableName = "PaymentProvider",
        columnName = "icons$1"
    )
    @DeleteColumn(
        tableName = "PaymentProvider",
        columnName = "popular"
    )
    class Migration_60_61 : AutoMigrationSpec

    /**
     * The rename keeps the stored withdrawalLabel values under localizedNameKey, instead of
     * dropping one column and adding an empty one.
     */
    @RenameColumn(
        tableName = "PaymentProvider",
        fromColumnName = "withdrawalLabel",
        toColumnName = "localizedNameKey"
    )
    class Migration_61_62 : AutoMigrationSpec

    /**
     * Deletes six columns across two tables in one auto-migration. jwtAccount leaves
     * TradingAccount, and five columns leave PaymentProvider, including max and min from v25_26.
     */
    @DeleteColumn(
        tableName = "TradingAccount",
        columnName = "jwtAccount"
    )
    @DeleteColumn(
        tableName = "PaymentProvider",
        columnName = "name"
    )
    @DeleteColumn(
        tableName = "PaymentProvider",
        columnName = "depositButtons"
    )
    @DeleteColumn(
        tableName = "PaymentProvider",
        columnName = "max"
    )
    @DeleteColumn(
        tableName = "PaymentProvider",
        columnName = "min"
    )
    @DeleteColumn(
        tableName = "PaymentProvider",
        columnName = "maintenance"
    )
    class Migration_63_64 : AutoMigrationSpec

    /**
     * Twenty Profile column deletions and the FavoriteQuotesEntity table deletion together form
     * the 64-to-65 auto-migration. Room needs each deletion declared to tell a removed column from
     * a renamed one.
     */
    @DeleteColumn(
        tableName = "Profile",
        columnName = "documents"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "leveragePermission"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "withdrawPermission"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "createTradingAccountPermission"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "allowSyncDeposit"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "createTradingAccountPermissionReason"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "makeWithdrawalReason"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "makeDepositReason"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProCategorizationShortPermission"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProCategorizationShortPermissionReason"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProCategorizationPermission"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProCategorizationReason"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProTestingPermission"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProTestingReason"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProSelfCertificationPermission"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProSelfCertificationReason"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "scbAllowProAcknowledgementPermission"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "isNeeded"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "endDate"
    )
    @DeleteColumn(
        tableName = "Profile",
        columnName = "startDate"
    )
    /**
     * FavoriteQuotesEntity was created in v54_55. Declaring it deleted lets the generated step
     * drop it rather than treat the table as renamed.
     */
    @DeleteTable(
        tableName = "FavoriteQuotesEntity",
    )
    class Migration_64_65 : AutoMigrationSpec

    /**
     * Clears PaymentProvider, rebuilds it as `_new_PaymentProvider` and renames the result back.
     * This is the SQLite way to apply column constraints and defaults that ALTER TABLE cannot
     * change. The '[]' defaults for icons, currencySettings and depositFormIcons, and 'none' for
     * type, fill any insert that omits those columns.
     */
    object v65_66 : Migration(65, 66) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DELETE FROM PaymentProvider")
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PaymentProvider` (`key` TEXT NOT NULL, `localizedNameKey` TEXT, `provider` TEXT, `description` TEXT, `icons` TEXT NOT NULL DEFAULT '[]', `convertedCurrency` TEXT, `fields` TEXT NOT NULL, `currencySettings` TEXT NOT NULL DEFAULT '[]', `depositFormIcons` TEXT NOT NULL DEFAULT '[]', `paymentType` TEXT, `type` TEXT NOT NULL DEFAULT 'none', PRIMARY KEY(`key`))")
            // The rows were deleted just above, so this INSERT ... SELECT copies zero rows. The
            // old table still needs every selected column; otherwise the statement fails.
            db.execSQL("INSERT INTO `_new_PaymentProvider` (`key`,`localizedNameKey`,`provider`,`description`,`icons`,`convertedCurrency`,`fields`,`currencySettings`,`depositFormIcons`,`paymentType`,`type`) SELECT `key`,`localizedNameKey`,`provider`,`description`,`icons`,`convertedCurrency`,`fields`,`currencySettings`,`depositFormIcons`,`paymentType`,`type` FROM `PaymentProvider`")
            // The drop must come before the rename, because SQLite will not rename a table to a
            // name that is already in use.
            db.execSQL("DROP TABLE `PaymentProvider`")
            db.execSQL("ALTER TABLE `_new_PaymentProvider` RENAME TO `PaymentProvider`")
        }
    }

    /**
     * Deletes the whole PaymentProvider table, which v65_66 rebuilt one version earlier.
     */
    @DeleteTable(tableName = "PaymentProvider")
    class Migration_66_67 : AutoMigrationSpec

    /**
     * vpn is removed from GarsaRenCredentials here, and successfulSecondaryHost is removed in the
     * next auto-migration step.
     */
    @DeleteColumn(
        tableName = "GarsaRenCredentials",
        columnName = "vpn"
    )
    class Migration_67_68 : AutoMigrationSpec

    @DeleteColumn(
        tableName = "GarsaRenCredentials",
        columnName = "successfulSecondaryHost"
    )
    class Migration_68_69 : AutoMigrationSpec

    /**
     * The raw string is not trimmed, so its line break stays in the SQL, where SQLite treats it as
     * whitespace. Existing TradingSettings rows read 0 for the new NOT NULL flag.
     */
    object v69_70 : Migration(69, 70) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """ALTER TABLE TradingSettings
ADD COLUMN isOneClickClosingPositionEnabled INTEGER NOT NULL default 0"""
            )
        }
    }

    /**
     * Removes PaymentProviderOrderEntity, whose dateBefore column v49_50 had added.
     */
    @DeleteTable(tableName = "PaymentProviderOrderEntity")
    class Migration_70_71 : AutoMigrationSpec

    /**
     * The column is NOT NULL with default 0, so every Profile row present at version 71 reads
     * riskDisclosureNotice = 0.
     */
    object v71_72 : Migration(71, 72) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("""
                ALTER TABLE Profile
                ADD COLUMN riskDisclosureNotice INTEGER NOT NULL default 0""".trimIndent()
            )
        }
    }

    /**
     * Rebuilds Profile by copying twenty named columns into profile_temp, dropping Profile and
     * renaming profile_temp into its place, so any Profile column not listed is discarded. The new
     * definition makes riskDisclosureNotice a nullable INTEGER, so the NOT NULL from v71_72 does
     * not carry over. The two acknowledgement columns stay NOT NULL.
     */
    object v72_73 : Migration(72, 73) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS profile_temp (`uuid` TEXT NOT NULL, `email` TEXT, `status` TEXT, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthDate` TEXT, `authority` TEXT, `country` TEXT, `wallet` TEXT, `walletNumber` TEXT, `bankAccounts` TEXT, `poaRelations` TEXT, `appropriateness` TEXT, `lockedAmount` REAL, `pendingDepositAmount` REAL, `requiredSignedAcknowledgementForSpanish` INTEGER NOT NULL, `acceptedSignedAcknowledgementForSpanish` INTEGER NOT NULL, `lastFundedDate` TEXT, `riskDisclosureNotice` INTEGER, PRIMARY KEY(`uuid`))"""
            )
            // The INSERT and the SELECT list the columns in the same order, so each value lands in
            // its matching column whatever the column order was in the old Profile.
            db.execSQL(
                """INSERT INTO profile_temp(uuid, email, status, firstName, lastName, phone, birthDate, authority, country, wallet, walletNumber, bankAccounts, poaRelations, appropriateness, lockedAmount, pendingDepositAmount, requiredSignedAcknowledgementForSpanish, acceptedSignedAcknowledgementForSpanish, lastFundedDate, riskDisclosureNotice) SELECT uuid, email, status, firstName, lastName, phone, birthDate, authority, country, wallet, walletNumber, bankAccounts, poaRelations, appropriateness, lockedAmount, pendingDepositAmount, requiredSignedAcknowledgementForSpanish, acceptedSignedAcknowledgementForSpanish, lastFundedDate, riskDisclosureNotice FROM Profile """.trimIndent()
            )
            db.execSQL("DROP TABLE Profile")
            // DROP TABLE also removed any indexes on the old Profile, and this step does not
            // recreate them.
            db.execSQL("ALTER TABLE profile_temp RENAME TO Profile")
        }
    }

    @DeleteTable(tableName = "LastTransaction")
    class Migration_v73_74 : AutoMigrationSpec

    /**
     * Deletes Profile and Transaction in the same step, so the Profile table rebuilt in v72_73
     * does not exist after version 75. Later specs refer to ProfileEntity instead.
     */
    @DeleteTable(tableName = "Profile")
    @DeleteTable(tableName = "Transaction")
    class Migration_v74_75 : AutoMigrationSpec

    @DeleteTable(tableName = "PushSettings")
    class Migration_v75_76: AutoMigrationSpec

    /**
     * The table name is passed positionally here, which means the same as tableName =
     * "NotificationEvent".
     */
    @DeleteTable("NotificationEvent")
    class Migration_v76_77 : AutoMigrationSpec



    /**
     * Two GarsaRenCredentials columns are removed together in the 78-to-79 auto-migration.
     */
    @DeleteColumn(
        tableName = "GarsaRenCredentials",
        columnName = "lastSuccessfulConnectedHost"
    )
    @DeleteColumn(
        tableName = "GarsaRenCredentials",
        columnName = "secondaryHosts"
    )
    class Migration_v78_79 : AutoMigrationSpec

    /**
     * Removes regulatoryDisclaimers from ProfileEntity in the 79-to-80 auto-migration.
     */
    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "regulatoryDisclaimers"
    )
    class Migration_v79_80 : AutoMigrationSpec

    /**
     * Carries no annotations, so the generated 80-to-81 step must be resolvable from the schema
     * differences alone, with no declared deletes or renames.
     */
    class Migration_v80_81: AutoMigrationSpec

    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "lastFundedDate"
    )
    class Migration_v81_82: AutoMigrationSpec

    object v82_83 : Migration(82, 83) {
        /**
         * Drops the six instrument and group tables and recreates them empty, so all stored
         * instruments, groups and links are lost. `Account` uses IF NOT EXISTS and keeps any rows
         * it already has. IF EXISTS on each drop lets the step run whether or not a table is
         * present. Each child table references its parent with ON DELETE CASCADE. With foreign-key
         * enforcement on, deleting an Account row removes its instruments and trading groups, and
         * through them the subgroups and the reference rows.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. Удаление таблиц
            db.execSQL("DROP TABLE IF EXISTS `Instrument`")
            db.execSQL("DROP TABLE IF EXISTS `InstrumentGroup`")
            db.execSQL("DROP TABLE IF EXISTS `TradingGroup`")
            db.execSQL("DROP TABLE IF EXISTS `TradingSubGroup`")
            db.execSQL("DROP TABLE IF EXISTS `InstrumentToGroupReference`")
            db.execSQL("DROP TABLE IF EXISTS `InstrumentToSubGroupReference`")

            // 2. Таблица для связи с аккаунтом
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Account` (
                    `id` INTEGER NOT NULL PRIMARY KEY,
                    `isActive` INTEGER NOT NULL
                )
                """
            )

            // 3. Таблица инструментов
            db.execSQL(
                """
                CREATE TABLE `Instrument` (
                    `id` TEXT NOT NULL PRIMARY KEY,
                    `name` TEXT NOT NULL,
                    `iconUrls` TEXT NOT NULL,
                    `description` TEXT NOT NULL,
                    `bid` REAL NOT NULL,
                    `ask` REAL NOT NULL,
                    `minVolume` REAL NOT NULL,
                    `maxVolume` REAL NOT NULL,
                    `defaultVolume` REAL NOT NULL,
                    `stepVolume` REAL NOT NULL,
                    `contractSize` REAL NOT NULL,
                    `digits` INTEGER NOT NULL,
                    `pipPosition` INTEGER,
                    `spread` INTEGER,
                    `unitOfMeasure` TEXT NOT NULL,
                    `quoteAsset` TEXT NOT NULL,
                    `changePercentage` REAL NOT NULL,
                    `isEnabled` INTEGER NOT NULL,
                    `isFavorite` INTEGER NOT NULL,
                    `dayOpen` REAL NOT NULL,
                    `accountId` INTEGER NOT NULL,
                    `lastOrderVolume` REAL,
                    FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON DELETE CASCADE
                )
                """
            )

            // 4. Таблица торговых групп
            db.execSQL(
                """
                CREATE TABLE `TradingGroup` (
                    `id` TEXT NOT NULL PRIMARY KEY,
                    `name` TEXT NOT NULL,
                    `accountId` INTEGER NOT NULL,
                    FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON DELETE CASCADE ON UPDATE NO ACTION
                )
                """
            )

            // 5. Таблица торговых подгрупп
            db.execSQL(
                """
                CREATE TABLE `TradingSubGroup` (
                    `id` TEXT NOT NULL PRIMARY KEY,
                    `name` TEXT NOT NULL,
                    `groupId` TEXT NOT NULL,
                    `icon` INTEGER,
                    FOREIGN KEY(`groupId`) REFERENCES `TradingGroup`(`id`) ON DELETE CASCADE ON UPDATE NO ACTION
                )
                """
            )

            // 6. Таблица связи инструментов с группами
            db.execSQL(
                """
                CREATE TABLE `InstrumentToGroupReference` (
                    `instrumentId` TEXT NOT NULL,
                    `groupId` TEXT NOT NULL,
                    PRIMARY KEY(`instrumentId`, `groupId`),
                    FOREIGN KEY(`instrumentId`) REFERENCES `Instrument`(`id`) ON DELETE CASCADE ON UPDATE NO ACTION,
                    FOREIGN KEY(`groupId`) REFERENCES `TradingGroup`(`id`) ON DELETE CASCADE ON UPDATE NO ACTION
                )
                """
            )

            // 7. Таблица связи инструментов с подгруппами
            db.execSQL(
                """
                CREATE TABLE `InstrumentToSubGroupReference` (
                    `instrumentId` TEXT NOT NULL,
                    `subGroupId` TEXT NOT NULL,
                    PRIMARY KEY(`instrumentId`, `subGroupId`),
                    FOREIGN KEY(`instrumentId`) REFERENCES `Instrument`(`id`) ON DELETE CASCADE ON UPDATE NO ACTION,
                    FOREIGN KEY(`subGroupId`) REFERENCES `TradingSubGroup`(`id`) ON DELETE CASCADE ON UPDATE NO ACTION
                )
                """
            )

            // 8. Индексы
            db.execSQL(
                "CREATE INDEX `index_Instrument_accountId` ON `Instrument`(`accountId`)"
            )
            // Each index covers a foreign-key column used for lookups and cascades. The two
            // reference tables are indexed only on their second key column, because their
            // composite primary key already serves lookups by instrumentId, its first column. The
            // names follow Room's index_<table>_<column> pattern, and Room compares indices
            // against its expected schema after migrating.
            db.execSQL(
                "CREATE INDEX `index_TradingGroup_accountId` ON `TradingGroup`(`accountId`)"
            )
            db.execSQL(
                "CREATE INDEX `index_TradingSubGroup_groupId` ON `TradingSubGroup`(`groupId`)"
            )
            db.execSQL(
                "CREATE INDEX `index_InstrumentToGroupReference_groupId` ON `InstrumentToGroupReference`(`groupId`)"
            )
            db.execSQL(
                "CREATE INDEX `index_InstrumentToSubGroupReference_subGroupId` ON `InstrumentToSubGroupReference`(`subGroupId`)"
            )
        }
    }

    /**
     * Removes seven ProfileEntity columns in the 83-to-84 auto-migration.
     */
    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "lastFundedDate"
    )
    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "firstName"
    )
    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "lastName"
    )
    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "phone"
    )
    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "birthDate"
    )
    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "riskDisclosureNotice"
    )
    @DeleteColumn(
        tableName = "ProfileEntity",
        columnName = "authType"
    )
    class Migration_v83_84 : AutoMigrationSpec

    /**
     * Declares no annotations, like Migration_v80_81, so the generated 84-to-85 step has no
     * declared deletes or renames.
     */
    class Migration_v84_85 : AutoMigrationSpec

    /**
     * Declared ahead of v85_86 but covers versions 87 to 88, the step after v86_87, and carries no
     * annotations.
     */
    class Migration_v87_88 : AutoMigrationSpec

    /**
     * All three new Instrument columns default to NULL, so instruments stored at version 85 read
     * NULL for them.
     */
    object v85_86 : Migration(85, 86) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `Instrument` ADD COLUMN `stopsLevel` INTEGER DEFAULT NULL")
            db.execSQL("ALTER TABLE `Instrument` ADD COLUMN `executionMode` TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE `Instrument` ADD COLUMN `stopsLevelUnit` TEXT DEFAULT NULL")
        }
    }

    /**
     * Replaces TradingSubGroup to change icon from INTEGER, as v82_83 created it, to TEXT. It uses
     * create, copy, drop and rename because SQLite cannot change a column's type in place.
     */
    object v86_87 : Migration(86, 87) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Foreign keys are switched off so that dropping the old TradingSubGroup does not run
            // its implicit delete. That delete would cascade through ON DELETE CASCADE and remove
            // InstrumentToSubGroupReference rows. Enforcement is switched back on at the end.
            db.execSQL("PRAGMA foreign_keys=OFF")

            db.execSQL(
                """
                        CREATE TABLE IF NOT EXISTS `_new_TradingSubGroup` (
                            `id` TEXT NOT NULL,
                            `groupId` TEXT NOT NULL,
                            `name` TEXT NOT NULL,
                            `icon` TEXT,
                            PRIMARY KEY(`id`),
                            FOREIGN KEY(`groupId`) REFERENCES `TradingGroup`(`id`) ON DELETE CASCADE
                        )
                    """,
            )

            // id, groupId and name are copied unchanged, but icon is set to NULL, so every copied
            // subgroup ends with no icon value.
            db.execSQL(
                """
                        INSERT INTO _new_TradingSubGroup (id, groupId, name, icon)
                        SELECT id, groupId, name, NULL
                        FROM TradingSubGroup
                    """,
            )

            db.execSQL("DROP TABLE TradingSubGroup")
            // The renamed table takes the old name, which InstrumentToSubGroupReference still
            // references in its foreign key.
            db.execSQL("ALTER TABLE _new_TradingSubGroup RENAME TO TradingSubGroup")

            // DROP TABLE removed the old groupId index, so it is recreated on the renamed table
            // under the same name. IF NOT EXISTS keeps the statement from failing if the index is
            // already present.
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_TradingSubGroup_groupId` ON `TradingSubGroup` (`groupId`)",
            )

            // Restores the foreign-key enforcement switched off at the start of this step.
            db.execSQL("PRAGMA foreign_keys=ON")
        }
    }
}
