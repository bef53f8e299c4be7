package com.pelmemex.database

import com.pelmemex.feature.trading.core.data.database.dao.AccountDao
import unnamed.ChartSettingsDao
import unnamed.FlagDao
import unnamed.GroupDao
import unnamed.ImageDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao
import unnamed.NotificationDao
import com.pelmemex.direct.feature.profile.data.database.PermissionsDao
import unnamed.PersonalInfoDao
import unnamed.PlatformAccountDao
import unnamed.PopularWidgetDao
import unnamed.PortfolioDao
import unnamed.ProfileDao
import unnamed.RebateDao
import unnamed.SubGroupDao
import unnamed.TotalRebatesDao
import unnamed.TradingAccountDao
import unnamed.TradingPlatformDao
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao
import unnamed.WalletDao
import unnamed.mar

/**
 * Each getter is implemented in DirectDatabase_Impl, which builds the DAO on first call and
 * returns that same instance afterwards. A new DAO needs a getter here plus, in
 * DirectDatabase_Impl, a lazy field, an override and an entry in its type-converter map.
 */
abstract class DirectDatabase : mar() {
  abstract fun getProfileDao(): ProfileDao

  abstract fun getPersonalInfoDao(): PersonalInfoDao

  abstract fun getSubGroupDao(): SubGroupDao

  abstract fun getFlagDao(): FlagDao

  abstract fun getTradingSettingsDao(): TradingSettingsDao

  abstract fun getPlatformAccountDao(): PlatformAccountDao

  abstract fun getPermissionsDao(): PermissionsDao

  abstract fun getChartSettingsDao(): ChartSettingsDao

  abstract fun getGroupDao(): GroupDao

  abstract fun getRebateDao(): RebateDao

  abstract fun getWalletDao(): WalletDao

  abstract fun getPortfolioDao() : PortfolioDao

  abstract fun getInstrumentDao() : InstrumentDao

  abstract fun getTradingAccountDao() : TradingAccountDao

  abstract fun getGarsaRenDao() : TradingPlatformDao

  abstract fun getTotalRebatesDao() : TotalRebatesDao

  abstract fun getAccountDao() : AccountDao

  abstract fun getPopularWidgetDao() : PopularWidgetDao

  abstract fun getImageDao() : ImageDao

  abstract fun getNotificationDao() : NotificationDao
}
