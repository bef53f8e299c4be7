/*
 * Defines the SQLite schema behind DirectDatabase through Room's open-helper delegate, and hands
 * out the DAOs that read and write it. Room calls createOpenHelper once. The RoomOpenHelper
 * delegate then handles each stage of the connection: it creates the tables on a fresh install,
 * drops them on destructive migration, and enables foreign keys and starts invalidation tracking
 * on open. After migrations it checks every table against the expected shape. The same 18 tables
 * are named in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so any table added, renamed or removed must change all five in step. Each DAO is
 * created lazily on the first call to its accessor and shares this database's connection.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.pelmemex.direct.feature.profile.data.database.ProfileDao
import com.pelmemex.direct.feature.profile.data.database.WalletsDao
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDaoImpl
import com.pelmemex.feature.trading.core.data.database.dao.AccountDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToGroupDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDao
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDaoImpl
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao
import app.profile.storage.ProfileRoomDao
import app.profile.storage.WalletDaoImpl
import trading.database.AccountDaoImpl
import trading.database.InstrumentRoomDao
import trading.database.InstrumentToGroupDaoImpl
import trading.database.InstrumentToSubGroupDaoImpl
import trading.database.TradingGroupDaoImpl
import trading.settings.data.TradingSettingsRoomDao
import kotlin.Lazy

/**
 * Concrete Room database for DirectDatabase. It owns one lazily built instance of each DAO, and it
 * supplies Room with the schema, the validation rules, the invalidation tracker and the list of
 * automatic migrations. All DAOs receive this object and run their SQL through its open helper.
 * Their queries therefore see the foreign-key setting and invalidation triggers that onOpen
 * installs.
 */
@StabilityInferred(parameters = 0)
public class DirectDatabase_Impl : DirectDatabase() {
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls to profileDao() still
     * build a single ProfileRoomDao. Each later call returns that same instance. The same holds
     * for every DAO field below, and each one is bound to this database.
     */
    private val _profileDao: Lazy<ProfileDao> = lazy { ProfileRoomDao(this) }

    private val _walletsDao: Lazy<WalletsDao> = lazy { WalletDaoImpl(this) }

    /**
     * Built only when imageDocument() is first called, so a screen that never touches image
     * documents never pays for this DAO.
     */
    private val _imageDocumentDao: Lazy<ImageDocumentDao> = lazy {
            ImageDocumentDao_Impl(this)
        }

    private val _calendarFilterDao: Lazy<CalendarFilterDao> = lazy {
            CalendarFilterDao_Impl(this)
        }

    /**
     * Backs tpAccount(). The field name and the accessor name differ, so search by type when
     * tracing callers.
     */
    private val _tPAccountDao: Lazy<TPAccountDao> = lazy { TPAccountDao_Impl(this) }

    private val _tPCredentialsDao: Lazy<TPCredentialsDao> = lazy {
            TPCredentialsDao_Impl(this)
        }

    private val _tradingAccountDao: Lazy<TradingAccountDao> = lazy {
            TradingAccountDao_Impl(this)
        }

    /**
     * The interface comes from the trading platform feature package, but the implementation is
     * constructed here with this database. Its queries therefore run on the same connection and
     * transaction state as the other DAOs.
     */
    private val _tradingSettingsDao: Lazy<TradingSettingsDao> = lazy {
            TradingSettingsRoomDao(this)
        }

    private val _pelmeMexConstantsDao: Lazy<PelmeMexConstantsDao> = lazy {
            PelmeMexConstantsDao_Impl(this)
        }

    /**
     * Built on first call to quotesDao(), like the other DAOs. This file gives no sign of which
     * tables it reads, so look in QuotesDaoImpl before changing any table it may depend on.
     */
    private val _quotesDao: Lazy<QuotesDao> = lazy { QuotesDaoImpl(this) }

    private val _accountDao: Lazy<AccountDao> = lazy { AccountDaoImpl(this) }

    private val _instrumentDao: Lazy<InstrumentDao> = lazy {
            InstrumentRoomDao(this)
        }

    /**
     * Serves instrumentGroupDao(). The accessor name says instrument group but the type is
     * TradingGroupDao, which works on the TradingGroup table.
     */
    private val _tradingGroupDao: Lazy<TradingGroupDao> = lazy {
            TradingGroupDaoImpl(this)
        }

    private val _instrumentToGroupDao: Lazy<InstrumentToGroupDao> = lazy {
            InstrumentToGroupDaoImpl(this)
        }

    private val _instrumentToSubGroupDao: Lazy<InstrumentToSubGroupDao> = lazy {
            InstrumentToSubGroupDaoImpl(this)
        }

    /**
     * Last of the lazy DAOs. It is created on the first inAppNotificationDao() call and reused
     * afterwards.
     */
    private val _inAppNotificationDao: Lazy<InAppNotificationDao> = lazy {
            InAppNotificationDaoImpl(this)
        }

    /**
     * Room calls this once while building the database. It wraps the schema delegate in a
     * RoomOpenHelper, places that helper as the SQLite callback in a configuration, and asks the
     * configured factory for the actual open helper. Nothing opens the file here. The first access
     * to readable or writable database does that, and then the delegate methods below run.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate is built with version 87, the schema version this code expects. When the
        // file on disk has a lower version, RoomOpenHelper looks for migrations to reach 87. A new
        // file is created directly at 87 through createAllTables.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config,
            object : RoomOpenHelper.Delegate(87) {
 // Runs inside SQLite's onCreate for a database with no tables. It creates the 18 application
 // tables, their indices and room_master_table. IF NOT EXISTS keeps a second call from failing on
 // tables that already exist. Parent tables (Account, Instrument, TradingGroup, TradingSubGroup)
 // come before the tables that reference them, which matches the order in which their foreign keys
 // name them.
 public override fun createAllTables(db: SupportSQLiteDatabase) {
                        // uuid is TEXT NOT NULL and is the whole primary key, so an insert without
                        // a uuid fails. A second insert with the same uuid is resolved by the
                        // DAO's conflict strategy.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`uuid` TEXT NOT NULL, `email` TEXT, `status` TEXT, `country` TEXT, `authority` TEXT, `appropriatenessStatus` TEXT, PRIMARY KEY(`uuid`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalInfoEntity` (`uuid` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthDate` TEXT, `riskDisclosureNotice` INTEGER, PRIMARY KEY(`uuid`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletEntity` (`uuid` TEXT NOT NULL, `reference` TEXT, `currency` TEXT, `status` TEXT, `subStatus` TEXT, `created` TEXT, `balance` REAL, `lockedAmount` REAL, `availableForWithdrawAmount` REAL, `enable` INTEGER, `partnership` TEXT, `pendingDepositAmount` REAL, PRIMARY KEY(`uuid`))")
                        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so it aliases SQLite's rowid.
                        // Inserting null for id assigns a new value above any value used before,
                        // even after rows are deleted. Every other column here is nullable.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageDocument` (`uri` TEXT, `documentCategory` TEXT, `side` TEXT, `uuid` TEXT, `status` TEXT, `profileUUID` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
                        // Primary key is user, so the table holds at most one filter row per user
                        // string. The thirteen flag columns are NOT NULL INTEGER, so each one must
                        // be written as 0 or 1 and cannot be left empty.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarFilter` (`importanceLow` INTEGER NOT NULL, `importanceMid` INTEGER NOT NULL, `importanceHigh` INTEGER NOT NULL, `eur` INTEGER NOT NULL, `usd` INTEGER NOT NULL, `jpy` INTEGER NOT NULL, `gbp` INTEGER NOT NULL, `chf` INTEGER NOT NULL, `aud` INTEGER NOT NULL, `cny` INTEGER NOT NULL, `cad` INTEGER NOT NULL, `nzd` INTEGER NOT NULL, `other` INTEGER NOT NULL, `user` TEXT NOT NULL, PRIMARY KEY(`user`))")
                        // Column names here start with a capital letter. The keys in the
                        // validation map must use exactly the same spelling. Login, Leverage,
                        // Currency, Balance and Credit are NOT NULL, so a row missing any of them
                        // is rejected at insert.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `PlatformAccountResponse` (`Guid` TEXT NOT NULL, `Platform` TEXT, `AccountType` TEXT, `Login` INTEGER NOT NULL, `Credentials` TEXT, `Leverage` INTEGER NOT NULL, `Status` TEXT, `IsDemo` INTEGER, `Currency` TEXT NOT NULL, `Service` TEXT, `Plugin` TEXT, `FundamentalData` TEXT, `Notifications` TEXT, `Balance` REAL NOT NULL, `Credit` REAL NOT NULL, PRIMARY KEY(`Guid`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `GarsaRenCredentials` (`uuid` TEXT NOT NULL, `host` TEXT NOT NULL, `login` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
                        // Holds its own copy of account data, keyed by uuid. It has no foreign key
                        // to Account or PlatformAccountResponse, so deleting from those tables
                        // leaves these rows untouched.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `TradingAccount` (`uuid` TEXT NOT NULL, `platform` TEXT, `login` TEXT, `leverage` TEXT, `balance` REAL, `accountType` TEXT, `currency` TEXT, `equity` REAL, `server` TEXT, `status` TEXT, `isReal` INTEGER, `freeMargin` REAL, `canResetPassword` INTEGER, `canChangeLeverage` INTEGER, `canDeposit` INTEGER, `availableLeverages` TEXT, PRIMARY KEY(`uuid`))")
                        // One row per id string. All four flags are NOT NULL INTEGER, so a
                        // settings row always carries an explicit value for every switch.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `TradingSettings` (`id` TEXT NOT NULL, `isQuickTradingEnabled` INTEGER NOT NULL, `isOneClickTradingEnabled` INTEGER NOT NULL, `isOneClickClosingPositionEnabled` INTEGER NOT NULL, `isTradeSizeInUnits` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `PelmemexConstantsEntity` (`cysecLossRatio` TEXT, `fcaLossRatio` TEXT, `gmLossRatio` TEXT, `amountOfAwards` TEXT, `priorityPartnership` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                        // Root of the cascade tree. Deleting an Account row removes its Instrument
                        // and TradingGroup rows. Those deletions in turn remove TradingSubGroup
                        // rows and both reference tables' rows, as long as foreign_keys is on.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                        // accountId must match an existing Account.id when foreign keys are
                        // enforced. ON DELETE CASCADE removes an account's instruments together
                        // with the account. For example, deleting Account id 7 deletes every
                        // Instrument whose accountId is 7.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Instrument` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `iconUrls` TEXT NOT NULL, `description` TEXT NOT NULL, `bid` REAL NOT NULL, `ask` REAL NOT NULL, `minVolume` REAL NOT NULL, `maxVolume` REAL NOT NULL, `defaultVolume` REAL NOT NULL, `lastOrderVolume` REAL, `stepVolume` REAL NOT NULL, `contractSize` REAL NOT NULL, `digits` INTEGER NOT NULL, `pipPosition` INTEGER, `spread` INTEGER, `unitOfMeasure` TEXT NOT NULL, `quoteAsset` TEXT NOT NULL, `changePercentage` REAL NOT NULL, `isEnabled` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `dayOpen` REAL NOT NULL, `stopsLevel` INTEGER, `executionMode` TEXT, `stopsLevelUnit` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                        // Index on the child key of the Account foreign key. Without it, each
                        // cascade from Account would scan the whole Instrument table to find
                        // matching rows.
                        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Instrument_accountId` ON `Instrument` (`accountId`)")
                        // Same cascade rule as Instrument. Groups belong to one account and
                        // disappear with it.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `TradingGroup` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TradingGroup_accountId` ON `TradingGroup` (`accountId`)")
                        // Second level of the cascade. Deleting Account 7 removes its TradingGroup
                        // rows, which removes the TradingSubGroup rows whose groupId points at
                        // those groups.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `TradingSubGroup` (`id` TEXT NOT NULL, `groupId` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `TradingGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TradingSubGroup_groupId` ON `TradingSubGroup` (`groupId`)")
                        // Many-to-many link between instruments and groups. The composite primary
                        // key stops the same (instrumentId, groupId) pair from being stored twice.
                        // Each of the two foreign keys cascades, so a link row goes away when
                        // either its instrument or its group is deleted.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `InstrumentToGroupReference` (`instrumentId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`instrumentId`, `groupId`), FOREIGN KEY(`instrumentId`) REFERENCES `Instrument`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`groupId`) REFERENCES `TradingGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                        db.execSQL("CREATE INDEX IF NOT EXISTS `index_InstrumentToGroupReference_groupId` ON `InstrumentToGroupReference` (`groupId`)")
                        // Same link pattern for subgroups. Because of the cascade from
                        // TradingSubGroup, removing a group also removes the links to that group's
                        // subgroups.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `InstrumentToSubGroupReference` (`instrumentId` TEXT NOT NULL, `subGroupId` TEXT NOT NULL, PRIMARY KEY(`instrumentId`, `subGroupId`), FOREIGN KEY(`instrumentId`) REFERENCES `Instrument`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subGroupId`) REFERENCES `TradingSubGroup`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                        db.execSQL("CREATE INDEX IF NOT EXISTS `index_InstrumentToSubGroupReference_subGroupId` ON `InstrumentToSubGroupReference` (`subGroupId`)")
                        // Every column is NOT NULL TEXT, so a notification can be stored only when
                        // all nine fields, including dateSent, are present.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `InAppNotification` (`id` TEXT NOT NULL, `dateSent` TEXT NOT NULL, `channel` TEXT NOT NULL, `inAppType` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `severity` TEXT NOT NULL, `notificationStatus` TEXT NOT NULL, `subject` TEXT NOT NULL, `preview` TEXT NOT NULL, PRIMARY KEY(`id`))")
                        // One row per id. Each permission column is nullable TEXT, so an absent
                        // permission is stored as NULL rather than rejected.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Permissions` (`id` TEXT NOT NULL, `periodicUpdate` TEXT, `referralRewards` TEXT, `createRealTradingAccount` TEXT, `appropriatenessRetesting` TEXT, `makeDeposit` TEXT, `changeWalletCurrency` TEXT, `generateReferralInvitationLink` TEXT, `createWallet` TEXT, PRIMARY KEY(`id`))")
                        // Room's bookkeeping table. It is not listed in dropAllTables, in
                        // clearAllTables or in the invalidation tracker, so it survives
                        // destructive migrations and data clears.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        // Writes the schema identity hash under the fixed row id Room reads. OR
                        // REPLACE overwrites any earlier row, so there is only ever one identity
                        // entry. The string must stay equal to the first hash passed to
                        // RoomOpenHelper below, or opening the file fails Room's identity check.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72119f236dffb756a6d74342ed83abbf')")
                    }

 // RoomOpenHelper calls this for a destructive migration, that is, when no migration path exists
 // and destructive fallback is allowed. The same 18 tables created above are dropped, and DROP
 // TABLE IF EXISTS tolerates tables an older schema never had. createAllTables then rebuilds them,
 // so all stored rows are lost.
 public override fun dropAllTables(db: SupportSQLiteDatabase) {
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
                        // mCallbacks holds the callbacks registered on the database builder and
                        // may be null when none were added. The null check avoids iterating a
                        // missing list.
                        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                        if (_callbacks != null) {
                            for (_callback: RoomDatabase.Callback in _callbacks) {
                                // Each callback learns that the data was wiped. Its hook runs
                                // after the drops have executed on this same connection.
                                _callback.onDestructiveMigration(db)
                            }
                        }
                    }

 // RoomOpenHelper calls this after createAllTables on a fresh database. The tables therefore
 // already exist when builder callbacks run, and a callback can seed rows in its onCreate.
 public override fun onCreate(db: SupportSQLiteDatabase) {
                        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                        if (_callbacks != null) {
                            for (_callback: RoomDatabase.Callback in _callbacks) {
                                _callback.onCreate(db)
                            }
                        }
                    }

 // Runs each time the file is opened, after any create or migration. The steps are ordered:
 // mDatabase is set and foreign keys are enabled before the tracker installs itself and before
 // user callbacks run. Callback code thus sees cascades active and change tracking ready.
 public override fun onOpen(db: SupportSQLiteDatabase) {
                        // Stores the open connection in RoomDatabase's field, so library code that
                        // reads mDatabase sees this connection once the open finishes.
                        mDatabase = db
                        db.execSQL("PRAGMA foreign_keys = ON")
                        // Sets up the invalidation tracker on this connection, so writes to the
                        // tables listed in createInvalidationTracker are observed and observers of
                        // those tables are notified.
                        internalInitInvalidationTracker(db)
                        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                        if (_callbacks != null) {
                            for (_callback: RoomDatabase.Callback in _callbacks) {
                                _callback.onOpen(db)
                            }
                        }
                    }

 // Runs before any migration step. It removes Room's FTS content-sync triggers so that migration
 // SQL runs without those triggers in place.
 public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        dropFtsSyncTriggers(db)
                    }

 // Nothing runs after migration. By this point onValidateSchema has already compared the migrated
 // tables with the expected shapes.
 public override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    }

 // Called after migrations run, to confirm the upgraded file matches what this code expects. For
 // each table it builds the expected TableInfo and reads the actual one with TableInfo.read. At
 // the first mismatch it returns false with a message that holds both descriptions, and
 // RoomOpenHelper then fails the open rather than let DAOs run against the wrong shape. Tables are
 // checked in the same order as createAllTables, and only the first bad table is reported.
 public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        // Each TableInfo.Column takes the name, the SQL affinity, a not-null flag,
                        // the column's position in the primary key (0 when it is not part of the
                        // key), the expected default value (null here, so no DEFAULT clause) and
                        // TableInfo's marker for a column that comes from an entity. The map's
                        // initial capacity matches the table's column count.
                        val _columnsProfileEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                        _columnsProfileEntity.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
                        _columnsProfileEntity.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
                        _columnsProfileEntity.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
                        _columnsProfileEntity.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
                        _columnsProfileEntity.put("authority", TableInfo.Column("authority", "TEXT", false, 0, null, 1))
                        _columnsProfileEntity.put("appropriatenessStatus", TableInfo.Column("appropriatenessStatus", "TEXT", false, 0, null, 1))
                        // Empty foreign-key and index sets mean the table must have neither. A
                        // migration that added an index to ProfileEntity would make the equality
                        // check below fail.
                        val _foreignKeysProfileEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesProfileEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoProfileEntity: TableInfo = TableInfo("ProfileEntity",
                            _columnsProfileEntity, _foreignKeysProfileEntity, _indicesProfileEntity)
                        val _existingProfileEntity: TableInfo = TableInfo.read(db, "ProfileEntity")
                        // TableInfo equality compares the name, the columns, and the foreign keys
                        // and indices when both sides report them. For example, if a migration
                        // made email NOT NULL, the expected column (notNull false) differs from
                        // the found one (notNull true) and the open fails with this message.
                        if (!_infoProfileEntity.equals(_existingProfileEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "ProfileEntity(com.pelmemex.direct.feature.profile.data.models.entities.ProfileEntity).\n"
                                        + " Expected:\n" + _infoProfileEntity + "\n" + " Found:\n"
                                        + _existingProfileEntity)
                        }

                        // PersonalInfoEntity follows the same rule: uuid is the sole NOT NULL key
                        // column, and the other five columns are nullable.
                        val _columnsPersonalInfoEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(6)
                        _columnsPersonalInfoEntity.put("uuid",
                            TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
                        _columnsPersonalInfoEntity.put("firstName",
                            TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
                        _columnsPersonalInfoEntity.put("lastName",
                            TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
                        _columnsPersonalInfoEntity.put("phone",
                            TableInfo.Column("phone", "TEXT", false, 0, null, 1))
                        _columnsPersonalInfoEntity.put("birthDate",
                            TableInfo.Column("birthDate", "TEXT", false, 0, null, 1))
                        _columnsPersonalInfoEntity.put("riskDisclosureNotice",
                            TableInfo.Column("riskDisclosureNotice", "INTEGER", false, 0, null, 1))
                        val _foreignKeysPersonalInfoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesPersonalInfoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoPersonalInfoEntity: TableInfo = TableInfo("PersonalInfoEntity", _columnsPersonalInfoEntity, _foreignKeysPersonalInfoEntity, _indicesPersonalInfoEntity)
                        val _existingPersonalInfoEntity: TableInfo = TableInfo.read(db,
                            "PersonalInfoEntity")
                        if (!_infoPersonalInfoEntity.equals(_existingPersonalInfoEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "PersonalInfoEntity(com.pelmemex.direct.feature.profile.data.models.entities.PersonalInfoEntity).\n"
                                        + " Expected:\n" + _infoPersonalInfoEntity + "\n" +
                                        " Found:\n" + _existingPersonalInfoEntity)
                        }

                        // Capacity 12 equals the number of wallet columns. uuid alone is not null,
                        // and every amount column is nullable REAL, so missing amounts come back
                        // as null rather than zero.
                        val _columnsWalletEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(12)
                        _columnsWalletEntity.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
                        _columnsWalletEntity.put("reference",
                            TableInfo.Column("reference", "TEXT", false, 0, null, 1))
                        _columnsWalletEntity.put("currency",
                            TableInfo.Column("currency", "TEXT", false, 0, null, 1))
                        _columnsWalletEntity.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
                        _columnsWalletEntity.put("subStatus",
                            TableInfo.Column("subStatus", "TEXT", false, 0, null, 1))
                        _columnsWalletEntity.put("created",
                            TableInfo.Column("created", "TEXT", false, 0, null, 1))
                        _columnsWalletEntity.put("balance",
                            TableInfo.Column("balance", "REAL", false, 0, null, 1))
                        _columnsWalletEntity.put("lockedAmount",
                            TableInfo.Column("lockedAmount", "REAL", false, 0, null, 1))
                        _columnsWalletEntity.put("availableForWithdrawAmount",
                            TableInfo.Column("availableForWithdrawAmount", "REAL", false, 0, null, 1))
                        _columnsWalletEntity.put("enable",
                            TableInfo.Column("enable", "INTEGER", false, 0, null, 1))
                        _columnsWalletEntity.put("partnership",
                            TableInfo.Column("partnership", "TEXT", false, 0, null, 1))
                        _columnsWalletEntity.put("pendingDepositAmount",
                            TableInfo.Column("pendingDepositAmount", "REAL", false, 0, null, 1))
                        val _foreignKeysWalletEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesWalletEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoWalletEntity: TableInfo = TableInfo("WalletEntity",
                            _columnsWalletEntity, _foreignKeysWalletEntity, _indicesWalletEntity)
                        val _existingWalletEntity: TableInfo = TableInfo.read(db, "WalletEntity")
                        if (!_infoWalletEntity.equals(_existingWalletEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "WalletEntity(com.pelmemex.direct.feature.profile.data.models.entities.WalletEntity).\n"
                                        + " Expected:\n" + _infoWalletEntity + "\n" + " Found:\n"
                                        + _existingWalletEntity)
                        }

                        // ImageDocument has seven columns. The key column id is last in the table
                        // definition, but its primary-key position 1 is what the comparison
                        // checks, not where the column appears.
                        val _columnsImageDocument: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(7)
                        _columnsImageDocument.put("uri", TableInfo.Column("uri", "TEXT", false, 0, null, 1))
                        _columnsImageDocument.put("documentCategory",
                            TableInfo.Column("documentCategory", "TEXT", false, 0, null, 1))
                        _columnsImageDocument.put("side", TableInfo.Column("side", "TEXT", false, 0, null, 1))
                        _columnsImageDocument.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, 1))
                        _columnsImageDocument.put("status",
                            TableInfo.Column("status", "TEXT", false, 0, null, 1))
                        _columnsImageDocument.put("profileUUID",
                            TableInfo.Column("profileUUID", "TEXT", false, 0, null, 1))
                        // id is expected as primary-key position 1 with notNull false, because the
                        // CREATE TABLE statement gives it no NOT NULL clause. Adding NOT NULL in a
                        // migration would break this check unless the expectation here changes to
                        // match.
                        _columnsImageDocument.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                        val _foreignKeysImageDocument: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesImageDocument: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoImageDocument: TableInfo = TableInfo("ImageDocument",
                            _columnsImageDocument, _foreignKeysImageDocument, _indicesImageDocument)
                        val _existingImageDocument: TableInfo = TableInfo.read(db, "ImageDocument")
                        if (!_infoImageDocument.equals(_existingImageDocument)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "ImageDocument(com.pelmemex.direct.data.local.ImageDocument).\n" +
                                        " Expected:\n" + _infoImageDocument + "\n" + " Found:\n"
                                        + _existingImageDocument)
                        }

                        // All thirteen filter flags are expected NOT NULL INTEGER. A migration
                        // that added any of them as nullable would fail validation even if
                        // existing rows had values.
                        val _columnsCalendarFilter: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(14)
                        _columnsCalendarFilter.put("importanceLow",
                            TableInfo.Column("importanceLow", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("importanceMid",
                            TableInfo.Column("importanceMid", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("importanceHigh",
                            TableInfo.Column("importanceHigh", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("eur", TableInfo.Column("eur", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("usd", TableInfo.Column("usd", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("jpy", TableInfo.Column("jpy", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("gbp", TableInfo.Column("gbp", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("chf", TableInfo.Column("chf", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("aud", TableInfo.Column("aud", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("cny", TableInfo.Column("cny", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("cad", TableInfo.Column("cad", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("nzd", TableInfo.Column("nzd", "INTEGER", true, 0, null, 1))
                        _columnsCalendarFilter.put("other",
                            TableInfo.Column("other", "INTEGER", true, 0, null, 1))
                        // user is expected as primary-key position 1 and NOT NULL, which matches
                        // the key in createAllTables.
                        _columnsCalendarFilter.put("user", TableInfo.Column("user", "TEXT", true, 1, null, 1))
                        val _foreignKeysCalendarFilter: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesCalendarFilter: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoCalendarFilter: TableInfo = TableInfo("CalendarFilter",
                            _columnsCalendarFilter, _foreignKeysCalendarFilter,
                            _indicesCalendarFilter)
                        val _existingCalendarFilter: TableInfo = TableInfo.read(db,
                            "CalendarFilter")
                        if (!_infoCalendarFilter.equals(_existingCalendarFilter)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "CalendarFilter(com.pelmemex.direct.data.CalendarFilter).\n" +
                                        " Expected:\n" + _infoCalendarFilter + "\n" + " Found:\n" +
                                        _existingCalendarFilter)
                        }

                        // The table name differs from the model class shown in the error message,
                        // so a failure here names both. That lets a maintainer find the class
                        // whose shape the table must follow.
                        val _columnsPlatformAccountResponse: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(15)
                        // Guid must be spelled with a capital G here, exactly as in the CREATE
                        // statement, for the column maps to compare equal.
                        _columnsPlatformAccountResponse.put("Guid",
                            TableInfo.Column("Guid", "TEXT", true, 1, null, 1))
                        _columnsPlatformAccountResponse.put("Platform",
                            TableInfo.Column("Platform", "TEXT", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("AccountType",
                            TableInfo.Column("AccountType", "TEXT", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Login",
                            TableInfo.Column("Login", "INTEGER", true, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Credentials",
                            TableInfo.Column("Credentials", "TEXT", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Leverage",
                            TableInfo.Column("Leverage", "INTEGER", true, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Status",
                            TableInfo.Column("Status", "TEXT", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("IsDemo",
                            TableInfo.Column("IsDemo", "INTEGER", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Currency",
                            TableInfo.Column("Currency", "TEXT", true, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Service",
                            TableInfo.Column("Service", "TEXT", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Plugin",
                            TableInfo.Column("Plugin", "TEXT", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("FundamentalData",
                            TableInfo.Column("FundamentalData", "TEXT", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Notifications",
                            TableInfo.Column("Notifications", "TEXT", false, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Balance",
                            TableInfo.Column("Balance", "REAL", true, 0, null, 1))
                        _columnsPlatformAccountResponse.put("Credit",
                            TableInfo.Column("Credit", "REAL", true, 0, null, 1))
                        val _foreignKeysPlatformAccountResponse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesPlatformAccountResponse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoPlatformAccountResponse: TableInfo =
                                TableInfo("PlatformAccountResponse",
                                _columnsPlatformAccountResponse,
                                _foreignKeysPlatformAccountResponse,
                                _indicesPlatformAccountResponse)
                        val _existingPlatformAccountResponse: TableInfo = TableInfo.read(db,
                            "PlatformAccountResponse")
                        if (!_infoPlatformAccountResponse.equals(_existingPlatformAccountResponse)) {
                            // Returning at the first mismatch skips every later table, so fixing
                            // one reported table can reveal a mismatch in the next.
                            return RoomOpenHelper.ValidationResult(false,
                                "PlatformAccountResponse(com.pelmemex.feature.accounts.jwt.data.model.PlatformAccount).\n"
                                        + " Expected:\n" + _infoPlatformAccountResponse + "\n" +
                                        " Found:\n" + _existingPlatformAccountResponse)
                        }

                        // Four columns, all NOT NULL TEXT, with uuid as the key.
                        val _columnsGarsaRenCredentials: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(4)
                        _columnsGarsaRenCredentials.put("uuid",
                            TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
                        _columnsGarsaRenCredentials.put("host",
                            TableInfo.Column("host", "TEXT", true, 0, null, 1))
                        _columnsGarsaRenCredentials.put("login",
                            TableInfo.Column("login", "TEXT", true, 0, null, 1))
                        _columnsGarsaRenCredentials.put("password",
                            TableInfo.Column("password", "TEXT", true, 0, null, 1))
                        val _foreignKeysGarsaRenCredentials: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesGarsaRenCredentials: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoGarsaRenCredentials: TableInfo =
                                TableInfo("GarsaRenCredentials",
                                _columnsGarsaRenCredentials,
                                _foreignKeysGarsaRenCredentials,
                                _indicesGarsaRenCredentials)
                        val _existingGarsaRenCredentials: TableInfo = TableInfo.read(db,
                            "GarsaRenCredentials")
                        if (!_infoGarsaRenCredentials.equals(_existingGarsaRenCredentials)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "GarsaRenCredentials(com.pelmemex.feature.accounts.jwt.data.model.GarsaRenCredentials).\n"
                                        + " Expected:\n" + _infoGarsaRenCredentials + "\n"
                                        + " Found:\n" + _existingGarsaRenCredentials)
                        }

                        // Sixteen columns, with only uuid required. leverage is TEXT here while
                        // PlatformAccountResponse stores Leverage as INTEGER NOT NULL, so the two
                        // tables keep that value in different forms.
                        val _columnsTradingAccount: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(16)
                        _columnsTradingAccount.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
                        _columnsTradingAccount.put("platform",
                            TableInfo.Column("platform", "TEXT", false, 0, null, 1))
                        _columnsTradingAccount.put("login", TableInfo.Column("login", "TEXT", false, 0, null, 1))
                        _columnsTradingAccount.put("leverage",
                            TableInfo.Column("leverage", "TEXT", false, 0, null, 1))
                        _columnsTradingAccount.put("balance",
                            TableInfo.Column("balance", "REAL", false, 0, null, 1))
                        _columnsTradingAccount.put("accountType",
                            TableInfo.Column("accountType", "TEXT", false, 0, null, 1))
                        _columnsTradingAccount.put("currency",
                            TableInfo.Column("currency", "TEXT", false, 0, null, 1))
                        _columnsTradingAccount.put("equity",
                            TableInfo.Column("equity", "REAL", false, 0, null, 1))
                        _columnsTradingAccount.put("server",
                            TableInfo.Column("server", "TEXT", false, 0, null, 1))
                        _columnsTradingAccount.put("status",
                            TableInfo.Column("status", "TEXT", false, 0, null, 1))
                        _columnsTradingAccount.put("isReal",
                            TableInfo.Column("isReal", "INTEGER", false, 0, null, 1))
                        _columnsTradingAccount.put("freeMargin",
                            TableInfo.Column("freeMargin", "REAL", false, 0, null, 1))
                        _columnsTradingAccount.put("canResetPassword",
                            TableInfo.Column("canResetPassword", "INTEGER", false, 0, null, 1))
                        _columnsTradingAccount.put("canChangeLeverage",
                            TableInfo.Column("canChangeLeverage", "INTEGER", false, 0, null, 1))
                        _columnsTradingAccount.put("canDeposit",
                            TableInfo.Column("canDeposit", "INTEGER", false, 0, null, 1))
                        _columnsTradingAccount.put("availableLeverages",
                            TableInfo.Column("availableLeverages", "TEXT", false, 0, null, 1))
                        val _foreignKeysTradingAccount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesTradingAccount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoTradingAccount: TableInfo = TableInfo("TradingAccount",
                            _columnsTradingAccount, _foreignKeysTradingAccount,
                            _indicesTradingAccount)
                        val _existingTradingAccount: TableInfo = TableInfo.read(db,
                            "TradingAccount")
                        if (!_infoTradingAccount.equals(_existingTradingAccount)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "TradingAccount(com.pelmemex.direct.temp_base.data.model.TradingAccount).\n"
                                        + " Expected:\n" + _infoTradingAccount + "\n" + " Found:\n"
                                        + _existingTradingAccount)
                        }

                        // Every settings column is expected NOT NULL. A row can only exist with
                        // all four flags set.
                        val _columnsTradingSettings: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(5)
                        _columnsTradingSettings.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                        _columnsTradingSettings.put("isQuickTradingEnabled",
                            TableInfo.Column("isQuickTradingEnabled", "INTEGER", true, 0, null, 1))
                        _columnsTradingSettings.put("isOneClickTradingEnabled",
                            TableInfo.Column("isOneClickTradingEnabled", "INTEGER", true, 0, null, 1))
                        _columnsTradingSettings.put("isOneClickClosingPositionEnabled",
                            TableInfo.Column("isOneClickClosingPositionEnabled", "INTEGER", true, 0, null, 1))
                        _columnsTradingSettings.put("isTradeSizeInUnits",
                            TableInfo.Column("isTradeSizeInUnits", "INTEGER", true, 0, null, 1))
                        val _foreignKeysTradingSettings: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesTradingSettings: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoTradingSettings: TableInfo = TableInfo("TradingSettings",
                            _columnsTradingSettings, _foreignKeysTradingSettings,
                            _indicesTradingSettings)
                        val _existingTradingSettings: TableInfo = TableInfo.read(db,
                            "TradingSettings")
                        if (!_infoTradingSettings.equals(_existingTradingSettings)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "TradingSettings(com.pelmemex.feature.trading.platform.data.entity.TradingSettingsEntity).\n"
                                        + " Expected:\n" + _infoTradingSettings + "\n" +
                                        " Found:\n" + _existingTradingSettings)
                        }

                        // id is the only required column and the only key column. The five value
                        // columns are nullable TEXT.
                        val _columnsPelmemexConstantsEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(6)
                        _columnsPelmemexConstantsEntity.put("cysecLossRatio",
                            TableInfo.Column("cysecLossRatio", "TEXT", false, 0, null, 1))
                        _columnsPelmemexConstantsEntity.put("fcaLossRatio",
                            TableInfo.Column("fcaLossRatio", "TEXT", false, 0, null, 1))
                        _columnsPelmemexConstantsEntity.put("gmLossRatio",
                            TableInfo.Column("gmLossRatio", "TEXT", false, 0, null, 1))
                        _columnsPelmemexConstantsEntity.put("amountOfAwards",
                            TableInfo.Column("amountOfAwards", "TEXT", false, 0, null, 1))
                        _columnsPelmemexConstantsEntity.put("priorityPartnership",
                            TableInfo.Column("priorityPartnership", "TEXT", false, 0, null, 1))
                        _columnsPelmemexConstantsEntity.put("id",
                            TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                        val _foreignKeysPelmemexConstantsEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesPelmemexConstantsEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoPelmemexConstantsEntity: TableInfo = TableInfo("PelmemexConstantsEntity",
                            _columnsPelmemexConstantsEntity, _foreignKeysPelmemexConstantsEntity,
                            _indicesPelmemexConstantsEntity)
                        val _existingPelmemexConstantsEntity: TableInfo = TableInfo.read(db,
                            "PelmemexConstantsEntity")
                        if (!_infoPelmemexConstantsEntity.equals(_existingPelmemexConstantsEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "PelmemexConstantsEntity(com.pelmemex.direct.data.local.PelmemexConstantsEntity).\n"
                                        + " Expected:\n" + _infoPelmemexConstantsEntity + "\n" +
                                        " Found:\n" + _existingPelmemexConstantsEntity)
                        }

                        // The variable is named after the entity, but the string passed to
                        // TableInfo and TableInfo.read must be the SQL table name, Account, for
                        // the live table to be found.
                        val _columnsAccountEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(2)
                        _columnsAccountEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                        _columnsAccountEntity.put("isActive",
                            TableInfo.Column("isActive", "INTEGER", true, 0, null, 1))
                        val _foreignKeysAccountEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAccountEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoAccountEntity: TableInfo = TableInfo("Account",
                            _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity)
                        val _existingAccountEntity: TableInfo = TableInfo.read(db, "Account")
                        if (!_infoAccountEntity.equals(_existingAccountEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "Account(com.pelmemex.feature.trading.core.data.database.entity.AccountEntity).\n"
                                        + " Expected:\n" + _infoAccountEntity + "\n" + " Found:\n"
                                        + _existingAccountEntity)
                        }

                        // Capacity 25 equals Instrument's column count. Nine columns are nullable,
                        // and the rest must hold values on every row.
                        val _columnsInstrumentEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(25)
                        _columnsInstrumentEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                        _columnsInstrumentEntity.put("accountId",
                            TableInfo.Column("accountId", "INTEGER", true, 0, null, 1))
                        _columnsInstrumentEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                        _columnsInstrumentEntity.put("iconUrls",
                            TableInfo.Column("iconUrls", "TEXT", true, 0, null, 1))
                        _columnsInstrumentEntity.put("description",
                            TableInfo.Column("description", "TEXT", true, 0, null, 1))
                        _columnsInstrumentEntity.put("bid", TableInfo.Column("bid", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("ask", TableInfo.Column("ask", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("minVolume",
                            TableInfo.Column("minVolume", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("maxVolume",
                            TableInfo.Column("maxVolume", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("defaultVolume",
                            TableInfo.Column("defaultVolume", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("lastOrderVolume",
                            TableInfo.Column("lastOrderVolume", "REAL", false, 0, null, 1))
                        _columnsInstrumentEntity.put("stepVolume",
                            TableInfo.Column("stepVolume", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("contractSize",
                            TableInfo.Column("contractSize", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("digits",
                            TableInfo.Column("digits", "INTEGER", true, 0, null, 1))
                        _columnsInstrumentEntity.put("pipPosition",
                            TableInfo.Column("pipPosition", "INTEGER", false, 0, null, 1))
                        _columnsInstrumentEntity.put("spread",
                            TableInfo.Column("spread", "INTEGER", false, 0, null, 1))
                        _columnsInstrumentEntity.put("unitOfMeasure",
                            TableInfo.Column("unitOfMeasure", "TEXT", true, 0, null, 1))
                        _columnsInstrumentEntity.put("quoteAsset",
                            TableInfo.Column("quoteAsset", "TEXT", true, 0, null, 1))
                        _columnsInstrumentEntity.put("changePercentage",
                            TableInfo.Column("changePercentage", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("isEnabled",
                            TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1))
                        _columnsInstrumentEntity.put("isFavorite",
                            TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1))
                        _columnsInstrumentEntity.put("dayOpen",
                            TableInfo.Column("dayOpen", "REAL", true, 0, null, 1))
                        _columnsInstrumentEntity.put("stopsLevel",
                            TableInfo.Column("stopsLevel", "INTEGER", false, 0, null, 1))
                        _columnsInstrumentEntity.put("executionMode",
                            TableInfo.Column("executionMode", "TEXT", false, 0, null, 1))
                        _columnsInstrumentEntity.put("stopsLevelUnit",
                            TableInfo.Column("stopsLevelUnit", "TEXT", false, 0, null, 1))
                        // TableInfo.ForeignKey takes the referenced table, the ON DELETE action,
                        // the ON UPDATE action, the child columns and the parent columns. So this
                        // entry expects accountId to reference Account.id with CASCADE on delete
                        // and NO ACTION on update, matching the CREATE statement.
                        val _foreignKeysInstrumentEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                        _foreignKeysInstrumentEntity.add(TableInfo.ForeignKey("Account", "CASCADE", "NO ACTION",
                                listOf<String>("accountId"), listOf<String>("id")))
                        // TableInfo.Index takes the index name, a unique flag (false here), the
                        // indexed columns and their sort orders. A migration must create an index
                        // with exactly this name and column, or validation fails.
                        val _indicesInstrumentEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                        _indicesInstrumentEntity.add(TableInfo.Index("index_Instrument_accountId", false,
                            listOf<String>("accountId"), listOf<String>("ASC")))
                        val _infoInstrumentEntity: TableInfo = TableInfo("Instrument",
                            _columnsInstrumentEntity, _foreignKeysInstrumentEntity,
                            _indicesInstrumentEntity)
                        // Because the expectation includes a foreign key and an index, the read
                        // must find both on the live table with matching actions and names. A
                        // column-only match is not enough.
                        val _existingInstrumentEntity: TableInfo = TableInfo.read(db,
                            "Instrument")
                        if (!_infoInstrumentEntity.equals(_existingInstrumentEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "Instrument(com.pelmemex.feature.trading.core.data.database.entity.InstrumentEntity).\n"
                                        + " Expected:\n" + _infoInstrumentEntity + "\n" +
                                        " Found:\n" + _existingInstrumentEntity)
                        }

                        // TradingGroup carries the same Account foreign key and accountId index as
                        // Instrument, so both tables cascade from Account the same way.
                        val _columnsTradingGroupEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsTradingGroupEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                        _columnsTradingGroupEntity.put("accountId",
                            TableInfo.Column("accountId", "INTEGER", true, 0, null, 1))
                        _columnsTradingGroupEntity.put("name",
                            TableInfo.Column("name", "TEXT", true, 0, null, 1))
                        val _foreignKeysTradingGroupEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                        _foreignKeysTradingGroupEntity.add(TableInfo.ForeignKey("Account", "CASCADE", "NO ACTION",
                                listOf<String>("accountId"), listOf<String>("id")))
                        val _indicesTradingGroupEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                        _indicesTradingGroupEntity.add(TableInfo.Index("index_TradingGroup_accountId", false,
                            listOf<String>("accountId"), listOf<String>("ASC")))
                        val _infoTradingGroupEntity: TableInfo = TableInfo("TradingGroup",
                            _columnsTradingGroupEntity, _foreignKeysTradingGroupEntity,
                            _indicesTradingGroupEntity)
                        val _existingTradingGroupEntity: TableInfo = TableInfo.read(db,
                            "TradingGroup")
                        if (!_infoTradingGroupEntity.equals(_existingTradingGroupEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "TradingGroup(com.pelmemex.feature.trading.core.data.database.entity.TradingGroupEntity).\n"
                                        + " Expected:\n" + _infoTradingGroupEntity + "\n" +
                                        " Found:\n" + _existingTradingGroupEntity)
                        }

                        // TradingSubGroup has a single foreign key, to TradingGroup.id through
                        // groupId. icon is its only nullable column.
                        val _columnsTradingSubGroupEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(4)
                        _columnsTradingSubGroupEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                        _columnsTradingSubGroupEntity.put("groupId",
                            TableInfo.Column("groupId", "TEXT", true, 0, null, 1))
                        _columnsTradingSubGroupEntity.put("name",
                            TableInfo.Column("name", "TEXT", true, 0, null, 1))
                        _columnsTradingSubGroupEntity.put("icon",
                            TableInfo.Column("icon", "TEXT", false, 0, null, 1))
                        val _foreignKeysTradingSubGroupEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                        _foreignKeysTradingSubGroupEntity.add(TableInfo.ForeignKey("TradingGroup", "CASCADE",
                                "NO ACTION", listOf<String>("groupId"), listOf<String>("id")))
                        val _indicesTradingSubGroupEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                        _indicesTradingSubGroupEntity.add(TableInfo.Index("index_TradingSubGroup_groupId", false,
                            listOf<String>("groupId"), listOf<String>("ASC")))
                        val _infoTradingSubGroupEntity: TableInfo = TableInfo("TradingSubGroup",
                            _columnsTradingSubGroupEntity, _foreignKeysTradingSubGroupEntity,
                            _indicesTradingSubGroupEntity)
                        val _existingTradingSubGroupEntity: TableInfo = TableInfo.read(db,
                            "TradingSubGroup")
                        if (!_infoTradingSubGroupEntity.equals(_existingTradingSubGroupEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "TradingSubGroup(com.pelmemex.feature.trading.core.data.database.entity.TradingSubGroupEntity).\n"
                                        + " Expected:\n" + _infoTradingSubGroupEntity + "\n"
                                        + " Found:\n" + _existingTradingSubGroupEntity)
                        }

                        // Both columns carry a nonzero primary-key position, 1 for instrumentId
                        // and 2 for groupId. The composite key's order is part of the check, so
                        // swapping them in a migration would fail.
                        val _columnsInstrumentToGroupReference: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(2)
                        _columnsInstrumentToGroupReference.put("instrumentId",
                            TableInfo.Column("instrumentId", "TEXT", true, 1, null, 1))
                        _columnsInstrumentToGroupReference.put("groupId",
                            TableInfo.Column("groupId", "TEXT", true, 2, null, 1))
                        // Capacity 2 matches the two foreign keys, one to Instrument and one to
                        // TradingGroup, and both cascade on delete.
                        val _foreignKeysInstrumentToGroupReference: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
                        _foreignKeysInstrumentToGroupReference.add(TableInfo.ForeignKey("Instrument", "CASCADE",
                                "NO ACTION", listOf<String>("instrumentId"), listOf<String>("id")))
                        _foreignKeysInstrumentToGroupReference.add(TableInfo.ForeignKey("TradingGroup", "CASCADE",
                                "NO ACTION", listOf<String>("groupId"), listOf<String>("id")))
                        // Only groupId gets a separate index. instrumentId leads the composite
                        // primary key, and SQLite's key index already serves lookups and cascades
                        // by instrumentId.
                        val _indicesInstrumentToGroupReference: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                        _indicesInstrumentToGroupReference.add(TableInfo.Index("index_InstrumentToGroupReference_groupId",
                                false, listOf<String>("groupId"), listOf<String>("ASC")))
                        val _infoInstrumentToGroupReference: TableInfo =
                                TableInfo("InstrumentToGroupReference",
                                _columnsInstrumentToGroupReference,
                                _foreignKeysInstrumentToGroupReference,
                                _indicesInstrumentToGroupReference)
                        val _existingInstrumentToGroupReference: TableInfo = TableInfo.read(db,
                            "InstrumentToGroupReference")
                        if (!_infoInstrumentToGroupReference.equals(_existingInstrumentToGroupReference)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "InstrumentToGroupReference(com.pelmemex.feature.trading.core.data.database.entity.InstrumentToGroupReference).\n"
                                        + " Expected:\n" + _infoInstrumentToGroupReference + "\n"
                                        + " Found:\n" + _existingInstrumentToGroupReference)
                        }

                        // InstrumentToSubGroupReference mirrors InstrumentToGroupReference, with
                        // subGroupId as key position 2 and a foreign key to TradingSubGroup.
                        val _columnsInstrumentToSubGroupReference: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(2)
                        _columnsInstrumentToSubGroupReference.put("instrumentId",
                            TableInfo.Column("instrumentId", "TEXT", true, 1, null, 1))
                        _columnsInstrumentToSubGroupReference.put("subGroupId",
                            TableInfo.Column("subGroupId", "TEXT", true, 2, null, 1))
                        val _foreignKeysInstrumentToSubGroupReference: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
                        _foreignKeysInstrumentToSubGroupReference.add(TableInfo.ForeignKey("Instrument", "CASCADE",
                                "NO ACTION", listOf<String>("instrumentId"), listOf<String>("id")))
                        _foreignKeysInstrumentToSubGroupReference.add(TableInfo.ForeignKey("TradingSubGroup",
                                "CASCADE", "NO ACTION", listOf<String>("subGroupId"),
                                listOf<String>("id")))
                        // As in the group link table, the extra index covers only subGroupId, the
                        // second key column, which the primary-key index cannot serve on its own.
                        val _indicesInstrumentToSubGroupReference: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                        _indicesInstrumentToSubGroupReference.add(TableInfo.Index("index_InstrumentToSubGroupReference_subGroupId",
                                false, listOf<String>("subGroupId"), listOf<String>("ASC")))
                        val _infoInstrumentToSubGroupReference: TableInfo =
                                TableInfo("InstrumentToSubGroupReference",
                                _columnsInstrumentToSubGroupReference,
                                _foreignKeysInstrumentToSubGroupReference,
                                _indicesInstrumentToSubGroupReference)
                        val _existingInstrumentToSubGroupReference: TableInfo =
                                TableInfo.read(db,
                                "InstrumentToSubGroupReference")
                        if (!_infoInstrumentToSubGroupReference.equals(_existingInstrumentToSubGroupReference)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "InstrumentToSubGroupReference(com.pelmemex.feature.trading.core.data.database.entity.InstrumentToSubGroupReference).\n"
                                        + " Expected:\n" + _infoInstrumentToSubGroupReference +
                                        "\n" + " Found:\n" + _existingInstrumentToSubGroupReference)
                        }

                        // All nine notification columns are expected NOT NULL, matching the CREATE
                        // statement, and id is the sole key column.
                        val _columnsInAppNotificationEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(9)
                        _columnsInAppNotificationEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
                                1))
                        _columnsInAppNotificationEntity.put("dateSent",
                            TableInfo.Column("dateSent", "TEXT", true, 0, null, 1))
                        _columnsInAppNotificationEntity.put("channel",
                            TableInfo.Column("channel", "TEXT", true, 0, null, 1))
                        _columnsInAppNotificationEntity.put("inAppType",
                            TableInfo.Column("inAppType", "TEXT", true, 0, null, 1))
                        _columnsInAppNotificationEntity.put("notificationType",
                            TableInfo.Column("notificationType", "TEXT", true, 0, null, 1))
                        _columnsInAppNotificationEntity.put("severity",
                            TableInfo.Column("severity", "TEXT", true, 0, null, 1))
                        _columnsInAppNotificationEntity.put("notificationStatus",
                            TableInfo.Column("notificationStatus", "TEXT", true, 0, null, 1))
                        _columnsInAppNotificationEntity.put("subject",
                            TableInfo.Column("subject", "TEXT", true, 0, null, 1))
                        _columnsInAppNotificationEntity.put("preview",
                            TableInfo.Column("preview", "TEXT", true, 0, null, 1))
                        val _foreignKeysInAppNotificationEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesInAppNotificationEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoInAppNotificationEntity: TableInfo =
                                TableInfo("InAppNotification",
                                _columnsInAppNotificationEntity,
                                _foreignKeysInAppNotificationEntity, _indicesInAppNotificationEntity)
                        val _existingInAppNotificationEntity: TableInfo = TableInfo.read(db,
                            "InAppNotification")
                        if (!_infoInAppNotificationEntity.equals(_existingInAppNotificationEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "InAppNotification(com.pelmemex.feature.accounts.in_app_notifications.data.db.entity.InAppNotificationEntity).\n"
                                        + " Expected:\n" + _infoInAppNotificationEntity + "\n" +
                                        " Found:\n" + _existingInAppNotificationEntity)
                        }

                        // Permissions ends the chain of checks. id is required and the eight
                        // permission columns are nullable TEXT.
                        val _columnsPermissionsEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(9)
                        _columnsPermissionsEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                        _columnsPermissionsEntity.put("periodicUpdate",
                            TableInfo.Column("periodicUpdate", "TEXT", false, 0, null, 1))
                        _columnsPermissionsEntity.put("referralRewards",
                            TableInfo.Column("referralRewards", "TEXT", false, 0, null, 1))
                        _columnsPermissionsEntity.put("createRealTradingAccount",
                            TableInfo.Column("createRealTradingAccount", "TEXT", false, 0, null, 1))
                        _columnsPermissionsEntity.put("appropriatenessRetesting",
                            TableInfo.Column("appropriatenessRetesting", "TEXT", false, 0, null, 1))
                        _columnsPermissionsEntity.put("makeDeposit",
                            TableInfo.Column("makeDeposit", "TEXT", false, 0, null, 1))
                        _columnsPermissionsEntity.put("changeWalletCurrency",
                            TableInfo.Column("changeWalletCurrency", "TEXT", false, 0, null, 1))
                        _columnsPermissionsEntity.put("generateReferralInvitationLink",
                            TableInfo.Column("generateReferralInvitationLink", "TEXT", false, 0, null, 1))
                        _columnsPermissionsEntity.put("createWallet",
                            TableInfo.Column("createWallet", "TEXT", false, 0, null, 1))
                        val _foreignKeysPermissionsEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesPermissionsEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoPermissionsEntity: TableInfo = TableInfo("Permissions",
                            _columnsPermissionsEntity, _foreignKeysPermissionsEntity,
                            _indicesPermissionsEntity)
                        val _existingPermissionsEntity: TableInfo = TableInfo.read(db,
                            "Permissions")
                        if (!_infoPermissionsEntity.equals(_existingPermissionsEntity)) {
                            return RoomOpenHelper.ValidationResult(false,
                                "Permissions(com.pelmemex.direct.feature.profile.data.models.entities.PermissionsEntity).\n"
                                        + " Expected:\n" + _infoPermissionsEntity + "\n" +
                                        " Found:\n" + _existingPermissionsEntity)
                        }

                        // Reached only when all 18 tables matched, so the open proceeds.
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                },
            "72119f236dffb756a6d74342ed83abbf", "4e01d3c9722d67fcf5d499b208427ac2")
        // The configuration carries the app context, the file name from Room's configuration and
        // the RoomOpenHelper callback. A null name gives an in-memory database, as with
        // SQLiteOpenHelper.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                    .callback(_openCallback).build()
        // The factory in Room's configuration builds the real SupportSQLiteOpenHelper. Every read
        // and write by the DAOs goes through the helper returned here.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Sets up which tables Room watches for changes. The observed names must be the real table
     * names, not the entity class names, or queries on a table would not be refreshed when it
     * changes.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty. No table is mapped to a shadow table and no view depends on tables,
        // so observers are registered directly against the table names listed next.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // The same 18 tables as createAllTables, in the same order. A table left out of this list
        // would still work, but observers of it would never be told about writes.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProfileEntity",
            "PersonalInfoEntity", "WalletEntity", "ImageDocument", "CalendarFilter",
            "PlatformAccountResponse", "GarsaRenCredentials", "TradingAccount",
            "TradingSettings", "PelmemexConstantsEntity", "Account", "Instrument", "TradingGroup",
            "TradingSubGroup", "InstrumentToGroupReference", "InstrumentToSubGroupReference",
            "InAppNotification", "Permissions")
    }

    /**
     * Deletes every row from the 18 tables in one transaction while keeping their structure, then
     * shrinks the file. Afterwards each table is empty but still present, and room_master_table
     * keeps its identity row.
     */
    public override fun clearAllTables() {
        // Fails when called on the main thread, unless the builder allowed main-thread queries,
        // because the deletes and VACUUM below can take long.
        super.assertNotMainThread()
        // Taking the writable database may open the file for the first time, which runs create or
        // migration and then onOpen before any delete.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Started through RoomDatabase rather than directly on _db, so Room's own transaction
            // bookkeeping, including invalidation handling, is involved.
            super.beginTransaction()
            // Delays foreign-key checks until commit. Deleting Account first would otherwise act
            // on foreign keys mid-sequence. Because every table is emptied before commit, no check
            // fails when the transaction ends.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `ProfileEntity`")
            _db.execSQL("DELETE FROM `PersonalInfoEntity`")
            _db.execSQL("DELETE FROM `WalletEntity`")
            _db.execSQL("DELETE FROM `ImageDocument`")
            _db.execSQL("DELETE FROM `CalendarFilter`")
            _db.execSQL("DELETE FROM `PlatformAccountResponse`")
            _db.execSQL("DELETE FROM `GarsaRenCredentials`")
            _db.execSQL("DELETE FROM `TradingAccount`")
            _db.execSQL("DELETE FROM `TradingSettings`")
            _db.execSQL("DELETE FROM `PelmemexConstantsEntity`")
            // Account is deleted before its child tables. With foreign keys on, the cascade may
            // already remove Instrument and TradingGroup rows, and the later deletes then find
            // those tables empty, which is harmless.
            _db.execSQL("DELETE FROM `Account`")
            _db.execSQL("DELETE FROM `Instrument`")
            _db.execSQL("DELETE FROM `TradingGroup`")
            _db.execSQL("DELETE FROM `TradingSubGroup`")
            _db.execSQL("DELETE FROM `InstrumentToGroupReference`")
            _db.execSQL("DELETE FROM `InstrumentToSubGroupReference`")
            _db.execSQL("DELETE FROM `InAppNotification`")
            _db.execSQL("DELETE FROM `Permissions`")
            // Only reached if every DELETE succeeded. If any statement throws, this line is
            // skipped and endTransaction rolls all the deletes back.
            super.setTransactionSuccessful()
        } finally {
            // Commits or rolls back depending on whether setTransactionSuccessful was called. It
            // sits in finally so the transaction is closed even when a delete throws.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. If the caller had its own transaction open
            // around this method, the nested transaction ended above leaves it open, and VACUUM is
            // skipped.
            if (!_db.inTransaction()) {
                // Rebuilds the file so the space freed by the deletes is returned to the file
                // system.
                _db.execSQL("VACUUM")
            }
        }
    }
 /**
  * Maps each DAO interface to the type converter classes its implementation declares. Room checks
  * this against the converters registered on its builder, and the open fails if a required
  * converter was not added. TradingGroupDaoImpl exposes its list as a property instead of a method
  * call, but the map entry serves the same purpose.
  */
 protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        return hashMapOf(
            ProfileDao::class.java to ProfileRoomDao.getRequiredConverters(),
            WalletsDao::class.java to WalletDaoImpl.getRequiredConverters(),
            ImageDocumentDao::class.java to ImageDocumentDao_Impl.getRequiredConverters(),
            CalendarFilterDao::class.java to CalendarFilterDao_Impl.getRequiredConverters(),
            TPAccountDao::class.java to TPAccountDao_Impl.getRequiredConverters(),
            TPCredentialsDao::class.java to TPCredentialsDao_Impl.getRequiredConverters(),
            TradingAccountDao::class.java to TradingAccountDao_Impl.getRequiredConverters(),
            TradingSettingsDao::class.java to TradingSettingsRoomDao.getRequiredConverters(),
            PelmeMexConstantsDao::class.java to PelmeMexConstantsDao_Impl.getRequiredConverters(),
            QuotesDao::class.java to QuotesDaoImpl.getRequiredConverters(),
            AccountDao::class.java to AccountDaoImpl.getRequiredConverters(),
            InstrumentDao::class.java to InstrumentRoomDao.getRequiredConverters(),
            TradingGroupDao::class.java to TradingGroupDaoImpl.requiredConverters,
            InstrumentToGroupDao::class.java to InstrumentToGroupDaoImpl.getRequiredConverters(),
            InstrumentToSubGroupDao::class.java to InstrumentToSubGroupDaoImpl.getRequiredConverters(),
            InAppNotificationDao::class.java to InAppNotificationDaoImpl.getRequiredConverters()
        )
    }
 /**
  * Returns an empty set, so no automatic migration here needs a spec object. That is why
  * getAutoMigrations does not read its specs map.
  */
 public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
                HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }
 /**
  * Supplies the 18 automatic migration steps Room can use on upgrade. Room merges them with
  * migrations registered on its builder and searches for a path from the stored version to 87.
  * None of these steps starts at 62, 65, 69, 71, 72, 77, 82, 85 or 86. For example, a file at 60
  * can advance to 62 here, but continuing to 63 needs a step from elsewhere, or else Room's
  * builder settings decide what happens.
  */
 public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = arrayListOf()
        // First step, from version 60 to 61. A file older than 60 cannot use any automatic step
        // here, because none starts below 60.
        _autoMigrations.add(DirectDatabase_AutoMigration_60_61_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_61_62_Impl())
        // The list jumps from 61_62 to 63_64, so a path through version 62 to 63 has to come from
        // another migration.
        _autoMigrations.add(DirectDatabase_AutoMigration_63_64_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_64_65_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_66_67_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_67_68_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_68_69_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_70_71_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_73_74_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_74_75_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_75_76_Impl())
        // 76 to 77 is followed by 78 to 79. Going from 77 to 78 again depends on a migration not
        // in this list.
        _autoMigrations.add(DirectDatabase_AutoMigration_76_77_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_78_79_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_79_80_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_80_81_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_81_82_Impl())
        _autoMigrations.add(DirectDatabase_AutoMigration_83_84_Impl())
        // The last automatic step ends at 85, two versions below the 87 passed to the delegate. A
        // file at 85 or 86 therefore still needs a further migration to reach 87.
        _autoMigrations.add(DirectDatabase_AutoMigration_84_85_Impl())
        // The list order does not matter. Room chooses steps by their start and end versions, not
        // by their position here.
        return _autoMigrations
    }
 /**
  * The first call builds ProfileRoomDao through the lazy field. Every later call returns the same
  * instance.
  */
 public override fun profileDao(): ProfileDao = _profileDao.value

    public override fun walletsDao(): WalletsDao = _walletsDao.value

    /**
     * The accessor is named imageDocument but returns the ImageDocumentDao held in
     * _imageDocumentDao.
     */
    public override fun imageDocument(): ImageDocumentDao = _imageDocumentDao.value

    public override fun calendarFilter(): CalendarFilterDao = _calendarFilterDao.value

    public override fun tpAccount(): TPAccountDao = _tPAccountDao.value

    public override fun tpCredentials(): TPCredentialsDao = _tPCredentialsDao.value

    public override fun tradingAccountDao(): TradingAccountDao = _tradingAccountDao.value

    public override fun tradingSettingsDao(): TradingSettingsDao = _tradingSettingsDao.value

    public override fun pelmeMexConstants(): PelmeMexConstantsDao = _pelmeMexConstantsDao.value

    public override fun quotesDao(): QuotesDao = _quotesDao.value

    public override fun accountDao(): AccountDao = _accountDao.value

    public override fun instrumentDao(): InstrumentDao = _instrumentDao.value

    /**
     * Named instrumentGroupDao, but returns the TradingGroupDao built from TradingGroupDaoImpl.
     */
    public override fun instrumentGroupDao(): TradingGroupDao = _tradingGroupDao.value

    public override fun instrumentToGroupDao(): InstrumentToGroupDao = _instrumentToGroupDao.value

    public override fun instrumentToSubGroupDao(): InstrumentToSubGroupDao =
            _instrumentToSubGroupDao.value

    /**
     * The last DAO accessor. Like the others, it gives the same InAppNotificationDaoImpl on every
     * call after the first.
     */
    public override fun inAppNotificationDao(): InAppNotificationDao = _inAppNotificationDao.value
}
