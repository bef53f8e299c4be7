/*
 * Obtains the TradingAccountDao from the DirectDatabase through DatabaseModule's
 * providesTradingAccounts method, rejecting a null result with NullPointerException before it
 * reaches injection sites.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.data.local.TradingAccountDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class TradingAccountDaoFactory implements Factory {
  public static TradingAccountDao providesTradingAccounts$Direct_4_67_1_prodGlobalRelease(DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesTradingAccounts$Direct_4_67_1_prodGlobalRelease(db));
  }
}
