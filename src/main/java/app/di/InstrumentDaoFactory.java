/*
 * Takes the DirectDatabase and asks DatabaseModule for the trading InstrumentDao from it, throwing
 * NullPointerException when the module yields null instead of a DAO.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InstrumentDaoFactory implements Factory<InstrumentDao> {
  public static InstrumentDao provideInstrumentDao$Direct_4_67_1_prodGlobalRelease(
      DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInstrumentDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
