/*
 * Provides the DAO that links instruments to groups, obtained from the given DirectDatabase
 * through DatabaseModule; a null result from the module throws NullPointerException at provision
 * time.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InstrumentToGroupDaoFactory implements Factory<InstrumentToGroupDao> {
  public static InstrumentToGroupDao provideInstrumentToGroupDao$Direct_4_67_1_prodGlobalRelease(
      DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInstrumentToGroupDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
