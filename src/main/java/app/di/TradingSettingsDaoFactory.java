/*
 * Obtains the TradingSettingsDao from the DirectDatabase through DatabaseModule's tradingSettings
 * method, rejecting a null result with NullPointerException before it reaches injection sites.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class TradingSettingsDaoFactory implements Factory {
  public static TradingSettingsDao tradingSettings$Direct_4_67_1_prodGlobalRelease(DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.tradingSettings$Direct_4_67_1_prodGlobalRelease(db));
  }
}
