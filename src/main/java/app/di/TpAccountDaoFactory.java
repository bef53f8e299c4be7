/*
 * Obtains the TPAccountDao from the DirectDatabase through DatabaseModule, rejecting a null DAO
 * with NullPointerException before it reaches injection sites.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.data.local.TPAccountDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class TpAccountDaoFactory implements Factory {
  public static TPAccountDao tpAccountDao$Direct_4_67_1_prodGlobalRelease(DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.tpAccountDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
