/*
 * Static factory that hands the database's account DAO to the graph through DatabaseModule's
 * shared instance, throwing a NullPointerException if that method returns null.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.feature.trading.core.data.database.dao.AccountDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class AccountDaoProvider implements Factory {
  public static AccountDao provideAccountDao$Direct_4_67_1_prodGlobalRelease(DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAccountDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
