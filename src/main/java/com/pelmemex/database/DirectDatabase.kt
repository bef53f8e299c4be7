/*
 * Declares the database's 20 DAO accessors as abstract getters over the base class mar;
 * DirectDatabase_Impl backs each with a lazily built implementation, so callers reach every DAO
 * through these methods.
 */
package com.pelmemex.database

import com.pelmemex.feature.trading.core.data.database.dao.AccountDao
import unnamed.ChartSettingsDao
import unnamed.FlagDao
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao as GroupDao
import com.pelmemex.direct.data.local.ImageDocumentDao as ImageDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao as NotificationDao
import com.pelmemex.direct.feature.profile.data.database.PermissionsDao
import unnamed.PersonalInfoDao
import com.pelmemex.direct.data.local.TPAccountDao as PlatformAccountDao
import unnamed.PopularWidgetDao
import unnamed.PortfolioDao
import com.pelmemex.direct.feature.profile.data.database.ProfileDao
import unnamed.RebateDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao as SubGroupDao
import unnamed.TotalRebatesDao
import com.pelmemex.direct.data.local.TradingAccountDao
import com.pelmemex.direct.data.local.TPCredentialsDao as TradingPlatformDao
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao
import com.pelmemex.direct.feature.profile.data.database.WalletsDao as WalletDao
import unnamed.mar

abstract class DirectDatabase : mar() {
  /**
   * Any getter added here needs an override in DirectDatabase_Impl, which is concrete.
   */
  abstract fun getProfileDao(): ProfileDao

  abstract fun getPersonalInfoDao(): PersonalInfoDao

  /**
   * SubGroupDao is the import alias for InstrumentToSubGroupDao.
   */
  abstract fun getSubGroupDao(): SubGroupDao

  abstract fun getFlagDao(): FlagDao

  abstract fun getTradingSettingsDao(): TradingSettingsDao

  /**
   * PlatformAccountDao is the import alias for TPAccountDao.
   */
  abstract fun getPlatformAccountDao(): PlatformAccountDao

  abstract fun getPermissionsDao(): PermissionsDao

  abstract fun getChartSettingsDao(): ChartSettingsDao

  /**
   * GroupDao is the import alias for TradingGroupDao.
   */
  abstract fun getGroupDao(): GroupDao

  abstract fun getRebateDao(): RebateDao

  /**
   * WalletDao is the import alias for WalletsDao.
   */
  abstract fun getWalletDao(): WalletDao

  abstract fun getPortfolioDao() : PortfolioDao

  abstract fun getInstrumentDao() : InstrumentDao

  abstract fun getTradingAccountDao() : TradingAccountDao

  /**
   * The getter's name differs from its return type, which is TPCredentialsDao imported as
   * TradingPlatformDao.
   */
  abstract fun getGarsaRenDao() : TradingPlatformDao

  abstract fun getTotalRebatesDao() : TotalRebatesDao

  abstract fun getAccountDao() : AccountDao

  abstract fun getPopularWidgetDao() : PopularWidgetDao

  /**
   * ImageDao is the import alias for ImageDocumentDao.
   */
  abstract fun getImageDao() : ImageDao

  /**
   * NotificationDao is the import alias for InAppNotificationDao.
   */
  abstract fun getNotificationDao() : NotificationDao
}
