/*
 * Asks DatabaseModule for the profile DAO from the given DirectDatabase, so the database must be
 * built first; a null DAO throws NullPointerException.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.feature.profile.data.database.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileDaoFactory implements Factory<ProfileDao> {
  public static ProfileDao providesProfileDao$Direct_4_67_1_prodGlobalRelease(DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesProfileDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
