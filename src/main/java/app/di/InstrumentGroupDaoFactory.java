/*
 * Provides the trading group DAO, typed TradingGroupDao despite the instrument-group method name,
 * from the given DirectDatabase via DatabaseModule; null is rejected with NullPointerException.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InstrumentGroupDaoFactory implements Factory<TradingGroupDao> {
  public static TradingGroupDao provideInstrumentGroupDao$Direct_4_67_1_prodGlobalRelease(
      DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInstrumentGroupDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
