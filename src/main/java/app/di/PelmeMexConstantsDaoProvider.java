/*
 * Returns the constants DAO from the shared DirectDatabase through DatabaseModule's instance,
 * whose method is @Singleton. Dagger's provides check rejects a null DAO.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.data.local.PelmeMexConstantsDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class PelmeMexConstantsDaoProvider implements Factory {
  public static PelmeMexConstantsDao pelmeMexConstantsDao$Direct_4_67_1_prodGlobalRelease(
      DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.pelmeMexConstantsDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
