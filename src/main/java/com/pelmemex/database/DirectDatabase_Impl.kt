/*
 * Implements DirectDatabase by creating each DAO implementation on first request and by overriding
 * the base class's configuration methods with fixed data: an ordered migration list, the table
 * names handed to an InvalidationTracker, an open delegate, and a map from DAO interfaces to the
 * converter classes they use. Every DAO getter reads a Lazy field whose initializer passes this
 * database into the implementation's constructor, so each DAO is built once and then shared.
 * Adding a DAO means adding both its lazy field and its override, and a new table also needs its
 * name in the tracker's list.
 */
package com.pelmemex.database

import kotlin.reflect.KClass

import com.pelmemex.feature.trading.core.data.database.dao.AccountDao
import trading.database.AccountDaoImpl as AccountDao_Impl
import unnamed.ChartSettingsDao
import unnamed.ChartSettingsDao_Impl
import com.pelmemex.direct.data.local.Converters
import unnamed.DirectDatabaseOpenDelegate
import unnamed.FlagDao
import unnamed.FlagDao_Impl
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao as GroupDao
import trading.database.TradingGroupDaoImpl as GroupDao_Impl
import com.pelmemex.direct.data.local.ImageDocumentDao as ImageDao
import com.pelmemex.direct.data.local.ImageDocumentDao_Impl as ImageDao_Impl
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao
import trading.database.InstrumentRoomDao as InstrumentDao_Impl
import unnamed.InternalMigration
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao as NotificationDao
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDaoImpl as NotificationDao_Impl
import com.pelmemex.direct.feature.profile.data.database.PermissionsDao
import unnamed.PermissionsDao_Impl
import unnamed.PersonalInfoDao
import unnamed.PersonalInfoDao_Impl
import com.pelmemex.direct.data.local.TPAccountDao as PlatformAccountDao
import com.pelmemex.direct.data.local.TPAccountDao_Impl as PlatformAccountDao_Impl
import unnamed.PopularWidgetDao
import unnamed.PopularWidgetDao_Impl
import unnamed.PortfolioDao
import unnamed.PortfolioDao_Impl
import com.pelmemex.direct.feature.profile.data.database.ProfileDao
import app.profile.storage.ProfileRoomDao as ProfileDao_Impl
import unnamed.RebateDao
import unnamed.RebateDao_Impl
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao as SubGroupDao
import trading.database.InstrumentToSubGroupDaoImpl as SubGroupDao_Impl
import unnamed.TotalRebatesDao
import unnamed.TotalRebatesDao_Impl
import com.pelmemex.direct.data.local.TradingAccountDao
import com.pelmemex.direct.data.local.TradingAccountDao_Impl
import com.pelmemex.direct.data.local.TPCredentialsDao as TradingPlatformDao
import com.pelmemex.direct.data.local.TPCredentialsDao_Impl as TradingPlatformDao_Impl
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao
import trading.settings.data.TradingSettingsRoomDao as TradingSettingsDao_Impl
import unnamed.VersionMigration
import com.pelmemex.direct.feature.profile.data.database.WalletsDao as WalletDao
import app.profile.storage.WalletDaoImpl as WalletDao_Impl
import androidx.room.InvalidationTracker
import unnamed.rar

/**
 * DAO getters come from DirectDatabase and the single-letter overrides from mar; all 20 getters
 * are implemented here, split into two groups.
 */
internal class DirectDatabase_Impl : DirectDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so even if threads race on the first
   * getProfileDao call just one ProfileDao_Impl (the alias for app.profile.storage.ProfileRoomDao)
   * is built, and every call returns it; the other 19 fields repeat this pattern with their own
   * implementation class.
   */
  private val _profileDao: Lazy<ProfileDao> = lazy {
    ProfileDao_Impl(this)
  }

  private val _flagDao: Lazy<FlagDao> = lazy {
    FlagDao_Impl(this)
  }

  private val _personalInfoDao: Lazy<PersonalInfoDao> = lazy {
    PersonalInfoDao_Impl(this)
  }

  private val _subGroupDao: Lazy<SubGroupDao> = lazy {
    SubGroupDao_Impl(this)
  }

  /**
   * TradingSettingsDao_Impl is the import alias for trading.settings.data.TradingSettingsRoomDao.
   */
  private val _tradingSettingsDao: Lazy<TradingSettingsDao> = lazy {
    TradingSettingsDao_Impl(this)
  }

  private val _platformAccountDao: Lazy<PlatformAccountDao> = lazy {
    PlatformAccountDao_Impl(this)
  }

  private val _permissionsDao: Lazy<PermissionsDao> = lazy {
    PermissionsDao_Impl(this)
  }

  private val _chartSettingsDao: Lazy<ChartSettingsDao> = lazy {
    ChartSettingsDao_Impl(this)
  }

  private val _groupDao: Lazy<GroupDao> = lazy {
    GroupDao_Impl(this)
  }

  private val _rebateDao: Lazy<RebateDao> = lazy {
    RebateDao_Impl(this)
  }

  /**
   * WalletDao_Impl is the import alias for app.profile.storage.WalletDaoImpl.
   */
  private val _walletDao: Lazy<WalletDao> = lazy {
    WalletDao_Impl(this)
  }

  private val _portfolioDao: Lazy<PortfolioDao> = lazy {
    PortfolioDao_Impl(this)
  }

  /**
   * InstrumentDao_Impl is the import alias for trading.database.InstrumentRoomDao.
   */
  private val _instrumentDao: Lazy<InstrumentDao> = lazy {
    InstrumentDao_Impl(this)
  }

  private val _tradingAccountDao: Lazy<TradingAccountDao> = lazy {
    TradingAccountDao_Impl(this)
  }

  /**
   * Named after getGarsaRenDao, this field holds a TPCredentialsDao_Impl, imported as
   * TradingPlatformDao_Impl.
   */
  private val _garsaRenDao: Lazy<TradingPlatformDao> = lazy {
    TradingPlatformDao_Impl(this)
  }

  private val _totalRebatesDao: Lazy<TotalRebatesDao> = lazy {
    TotalRebatesDao_Impl(this)
  }

  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _popularWidgetDao: Lazy<PopularWidgetDao> = lazy {
    PopularWidgetDao_Impl(this)
  }

  private val _imageDao: Lazy<ImageDao> = lazy {
    ImageDao_Impl(this)
  }

  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  /**
   * Reading value runs the initializer on the first call and returns the stored instance
   * afterwards; these seven overrides and the thirteen after j cover all 20 abstract getters of
   * DirectDatabase.
   */
  override fun getInstrumentDao(): InstrumentDao =_instrumentDao.value

  override fun getTradingAccountDao(): TradingAccountDao =_tradingAccountDao.value

  override fun getGarsaRenDao(): TradingPlatformDao =_garsaRenDao.value

  override fun getAccountDao(): AccountDao =_accountDao.value

  override fun getPermissionsDao(): PermissionsDao =_permissionsDao.value

  override fun getPopularWidgetDao(): PopularWidgetDao =_popularWidgetDao.value

  override fun getNotificationDao(): NotificationDao =_notificationDao.value

  /**
   * Returns a new list on each call with 30 entries in a fixed order: InternalMigration with
   * arguments 7 through 28, then 0 through 4, the one VersionMigration, then 5 and 6.
   */
  override fun c(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): MutableList<Any> {
    val migrations: MutableList<Any> = mutableListOf()
    migrations.add(InternalMigration(7))
    migrations.add(InternalMigration(8))
    migrations.add(InternalMigration(9))
    migrations.add(InternalMigration(10))
    migrations.add(InternalMigration(11))
    migrations.add(InternalMigration(12))
    migrations.add(InternalMigration(13))
    migrations.add(InternalMigration(14))
    migrations.add(InternalMigration(15))
    migrations.add(InternalMigration(16))
    migrations.add(InternalMigration(17))
    migrations.add(InternalMigration(18))
    migrations.add(InternalMigration(19))
    migrations.add(InternalMigration(20))
    migrations.add(InternalMigration(21))
    migrations.add(InternalMigration(22))
    migrations.add(InternalMigration(23))
    migrations.add(InternalMigration(24))
    migrations.add(InternalMigration(25))
    migrations.add(InternalMigration(26))
    migrations.add(InternalMigration(27))
    migrations.add(InternalMigration(28))
    // Arguments restart at 0 here after 28; the list keeps insertion order and is not sorted by
    // argument.
    migrations.add(InternalMigration(0))
    migrations.add(InternalMigration(1))
    migrations.add(InternalMigration(2))
    migrations.add(InternalMigration(3))
    migrations.add(InternalMigration(4))
    // schema versions 106 -> 107
    migrations.add(VersionMigration(4, 106, 107))
    migrations.add(InternalMigration(5))
    migrations.add(InternalMigration(6))
    return migrations
  }

  public override fun d(): InvalidationTracker {
    // Both maps are left empty, so no table is mapped to a shadow table and no view is mapped to
    // underlying tables; only the names passed after them are tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // 25 table names; an entity table added to the schema must be listed here as well.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProfileEntity",
        "PersonalInfoEntity", "WalletEntity", "ImageDocument", "CalendarFilter", "PlatformAccountResponse",
        "GarsaRenCredentials", "TradingAccount", "TradingSettings", "Account", "Instrument", "TradingGroup", "TradingSubGroup", "InstrumentToGroupReference", "InstrumentToSubGroupReference", "InAppNotification", "PelmemexConstantsEntity", "Permissions", "AccumulatedRebate", "TotalRebates", "PopularWidgetRecordEntity", "PopularWidgetInstrumentEntity", "ChartElementsSettings", "PortfolioWidgetConfig", "UnleashFlag")
  }

  /**
   * Builds a new DirectDatabaseOpenDelegate around this instance on every call rather than caching
   * one.
   */
  public override fun e(): rar = DirectDatabaseOpenDelegate(this)

  /**
   * Keys are the DAO interfaces under their import aliases, not the _Impl classes; 8 of the 20 map
   * to listOf(Converters::class) and the other 12 to an empty list, and LinkedHashMap keeps the
   * insertion order shown.
   */
  public override fun k(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(ProfileDao::class, emptyList())
    _typeConvertersMap.put(PersonalInfoDao::class, emptyList())
    _typeConvertersMap.put(SubGroupDao::class, listOf(Converters::class))
    _typeConvertersMap.put(TradingSettingsDao::class, listOf(Converters::class))
    _typeConvertersMap.put(PlatformAccountDao::class, emptyList())
    _typeConvertersMap.put(PermissionsDao::class, emptyList())
    _typeConvertersMap.put(ChartSettingsDao::class, listOf(Converters::class))
    _typeConvertersMap.put(GroupDao::class, emptyList())
    _typeConvertersMap.put(RebateDao::class, listOf(Converters::class))
    _typeConvertersMap.put(WalletDao::class, emptyList())
    _typeConvertersMap.put(PortfolioDao::class, listOf(Converters::class))
    _typeConvertersMap.put(InstrumentDao::class, emptyList())
    _typeConvertersMap.put(TradingAccountDao::class, listOf(Converters::class))
    // TradingPlatformDao here is the alias for TPCredentialsDao, the type that getGarsaRenDao
    // returns.
    _typeConvertersMap.put(TradingPlatformDao::class, listOf(Converters::class))
    _typeConvertersMap.put(TotalRebatesDao::class, emptyList())
    _typeConvertersMap.put(AccountDao::class, emptyList())
    _typeConvertersMap.put(PopularWidgetDao::class, listOf(Converters::class))
    _typeConvertersMap.put(ImageDao::class, emptyList())
    _typeConvertersMap.put(NotificationDao::class, emptyList())
    _typeConvertersMap.put(FlagDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Always returns a new empty set, so no auto-migration spec classes are declared.
   */
  public override fun j(): MutableSet<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * These are the 13 getters not overridden above; getGarsaRenDao, getInstrumentDao and the other
   * five come earlier in the class.
   */
  public override fun getProfileDao(): ProfileDao = _profileDao.value

  public override fun getPersonalInfoDao(): PersonalInfoDao = _personalInfoDao.value

  public override fun getSubGroupDao(): SubGroupDao = _subGroupDao.value

  public override fun getFlagDao(): FlagDao = _flagDao.value

  public override fun getTradingSettingsDao(): TradingSettingsDao = _tradingSettingsDao.value

  public override fun getPlatformAccountDao(): PlatformAccountDao = _platformAccountDao.value

  public override fun getChartSettingsDao(): ChartSettingsDao = _chartSettingsDao.value

  public override fun getGroupDao(): GroupDao = _groupDao.value

  public override fun getRebateDao(): RebateDao = _rebateDao.value

  public override fun getWalletDao(): WalletDao = _walletDao.value

  public override fun getPortfolioDao(): PortfolioDao = _portfolioDao.value

  public override fun getTotalRebatesDao(): TotalRebatesDao = _totalRebatesDao.value

  public override fun getImageDao(): ImageDao = _imageDao.value
}
