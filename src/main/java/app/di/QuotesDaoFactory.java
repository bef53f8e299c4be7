/*
 * Asks DatabaseModule for the quotes DAO from the given DirectDatabase, so the database must be
 * built first; a null DAO throws NullPointerException.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QuotesDaoFactory implements Factory<QuotesDao> {
  public static QuotesDao provideQuotesDao$Direct_4_67_1_prodGlobalRelease(DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideQuotesDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
