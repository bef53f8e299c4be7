/*
 * Exposes NotificationModule's static NotificationManagerCompat provider to Dagger as a plain
 * static call, passing the context through and rejecting null.
 */
package app.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class NotificationManagerFactory implements Factory {
  public static NotificationManagerCompat notificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.notificationManager(context));
  }
}
