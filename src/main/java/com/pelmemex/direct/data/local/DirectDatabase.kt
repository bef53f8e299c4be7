/*
 * Declares the app's Room database: the entity classes that become its tables, the schema version,
 * the automatic migrations between older versions, and one abstract accessor per DAO that Room
 * implements. All entities and DAOs share the conversions in Converters for columns SQLite cannot
 * hold directly. On open, Room compares the stored version with 87 and runs migrations in
 * ascending order to reach it.
 */
package com.pelmemex.direct.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelmemex.direct.data.CalendarFilter
import com.pelmemex.direct.feature.profile.data.database.ProfileDao
import com.pelmemex.direct.feature.profile.data.database.WalletsDao
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao
import com.pelmemex.feature.accounts.jwt.data.model.PlatformAccount
import com.pelmemex.feature.accounts.jwt.data.model.GarsaRenCredentials
import com.pelmemex.feature.trading.core.data.database.dao.AccountDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToGroupDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDao
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao
import app.notification.InAppNotificationEntity
import app.model.PermissionsEntity
import app.model.PersonalInfoEntity
import app.model.ProfileEntity
import app.model.WalletEntity
import trading.model.AccountEntity
import trading.model.InstrumentEntity
import trading.model.InstrumentToGroupReference
import trading.model.InstrumentToSubGroupReference
import trading.model.TradingGroupEntity
import trading.model.TradingSubGroupEntity
import settings.TradingSettingsEntity

/**
 * Each listed entity becomes a table. Adding, removing or changing one changes the schema, so
 * version must be raised and a migration from the previous version supplied for existing installs
 * to keep their data. exportSchema = true keeps a JSON schema per version, which the AutoMigration
 * entries need to work out each step. Each entry covers one step and names a spec whose
 * onPostMigrate runs after that step's SQL. Room chains steps, so a database at 60 runs 60 to 61,
 * then 61 to 62. Steps not named here, such as 62 to 63, are not covered by this list.
 */
@StabilityInferred(parameters = 1)
@Database(
    entities = [
        ProfileEntity::class,
        PersonalInfoEntity::class,
        WalletEntity::class,
        ImageDocument::class,
        CalendarFilter::class,
        PlatformAccount::class,
        GarsaRenCredentials::class,
        TradingAccount::class,
        TradingSettingsEntity::class,
        PelmemexConstantsEntity::class,
        AccountEntity::class,
        InstrumentEntity::class,
        TradingGroupEntity::class,
        TradingSubGroupEntity::class,
        InstrumentToGroupReference::class,
        InstrumentToSubGroupReference::class,
        InAppNotificationEntity::class,
        PermissionsEntity::class,
    ],
    version = 87,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(60, 61, Migrations.Migration_60_61::class),
        AutoMigration(61, 62, Migrations.Migration_61_62::class),
        AutoMigration(63, 64, Migrations.Migration_63_64::class),
        AutoMigration(64, 65, Migrations.Migration_64_65::class),
        AutoMigration(66, 67, Migrations.Migration_66_67::class),
        AutoMigration(67, 68, Migrations.Migration_67_68::class),
        AutoMigration(68, 69, Migrations.Migration_68_69::class),
        AutoMigration(70, 71, Migrations.Migration_70_71::class),
        AutoMigration(73, 74, Migrations.Migration_v73_74::class),
        AutoMigration(74, 75, Migrations.Migration_v74_75::class),
        AutoMigration(75, 76, Migrations.Migration_v75_76::class),
        AutoMigration(76, 77, Migrations.Migration_v76_77::class),
        AutoMigration(78, 79, Migrations.Migration_v78_79::class),
        AutoMigration(79, 80, Migrations.Migration_v79_80::class),
        AutoMigration(80, 81, Migrations.Migration_v80_81::class),
        AutoMigration(81, 82, Migrations.Migration_v81_82::class),
        AutoMigration(83, 84, Migrations.Migration_v83_84::class),
        AutoMigration(84, 85, Migrations.Migration_v84_85::class),
    ]
)
/**
 * Registers Converters for every entity and DAO in this database, so their Uri, enum, list and
 * account fields are stored as text.
 */
@TypeConverters(Converters::class)
abstract class DirectDatabase : RoomDatabase() {

    // Each abstract accessor is implemented by Room and returns a DAO bound to this database
    // instance.
    abstract fun imageDocument(): ImageDocumentDao

    abstract fun profileDao(): ProfileDao

    abstract fun walletsDao(): WalletsDao

    // Returns CalendarFilterDao_Impl working on this database.
    abstract fun calendarFilter(): CalendarFilterDao

    abstract fun tpAccount(): TPAccountDao

    abstract fun tpCredentials(): TPCredentialsDao

    abstract fun tradingAccountDao(): TradingAccountDao

    abstract fun tradingSettingsDao(): TradingSettingsDao

    abstract fun pelmeMexConstants(): PelmeMexConstantsDao

    abstract fun accountDao(): AccountDao

    abstract fun instrumentDao(): InstrumentDao

    abstract fun instrumentGroupDao(): TradingGroupDao

    abstract fun instrumentToGroupDao(): InstrumentToGroupDao

    abstract fun instrumentToSubGroupDao(): InstrumentToSubGroupDao

    abstract fun quotesDao(): QuotesDao

    abstract fun inAppNotificationDao(): InAppNotificationDao
}
