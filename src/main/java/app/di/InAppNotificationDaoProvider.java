/*
 * Returns the in-app notification DAO taken from the shared DirectDatabase through
 * DatabaseModule's instance. The module method is scoped @Singleton, and a null result throws
 * NullPointerException at provision.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class InAppNotificationDaoProvider implements Factory {
  public static InAppNotificationDao provideInAppNotificationDao$Direct_4_67_1_prodGlobalRelease(
      DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInAppNotificationDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
