/*
 * Provides the DAO that links instruments to subgroups, obtained from the given DirectDatabase
 * through DatabaseModule; a null result from the module throws NullPointerException at provision
 * time.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InstrumentToSubGroupDaoFactory implements Factory<InstrumentToSubGroupDao> {
  public static InstrumentToSubGroupDao provideInstrumentToSubGroupDao$Direct_4_67_1_prodGlobalRelease(
      DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInstrumentToSubGroupDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
