/*
 * Builds the Cicerone navigation object through a NavigationModule instance that the caller passes
 * in, feeding it the ActivityTracker, because NavigationModule has no shared INSTANCE field to
 * call.
 */
package app.di;

import app.activitytracker.ActivityTracker;

import dagger.internal.Factory;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Preconditions;

public abstract class CiceroneProvider implements Factory {
  public static Cicerone provideCicerone$Direct_4_67_1_prodGlobalRelease(NavigationModule instance,
      ActivityTracker activityLifecycleObserver) {
    return Preconditions.checkNotNullFromProvides(instance.provideCicerone$Direct_4_67_1_prodGlobalRelease(activityLifecycleObserver));
  }
}
