/*
 * Obtains the WalletsDao from the DirectDatabase through DatabaseModule's providesWalletsDao
 * method, rejecting a null result with NullPointerException before it reaches injection sites.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.feature.profile.data.database.WalletsDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class WalletsDaoFactory implements Factory {
  public static WalletsDao providesWalletsDao$Direct_4_67_1_prodGlobalRelease(DirectDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesWalletsDao$Direct_4_67_1_prodGlobalRelease(database));
  }
}
