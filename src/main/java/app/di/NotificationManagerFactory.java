package app.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import checks.NullChecks;

public abstract class NotificationManagerFactory implements Factory {
  /**
   * Calls NotificationModule on each call; this method keeps no instance.
   */
  public static NotificationManagerCompat notificationManager(Context context) {
    return NullChecks.checkNotNullFromProvides(NotificationModule.notificationManager(context));
  }
}
