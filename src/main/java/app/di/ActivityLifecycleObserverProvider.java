/*
 * Supplies the ActivityTracker built by AppProvisionModule's shared instance, passed through
 * Dagger's provides check so a null result fails here instead of being injected.
 */
package app.di;

import app.activitytracker.ActivityTracker;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ActivityLifecycleObserverProvider implements Factory {
  public static ActivityTracker provideActivityLifecycleObserver$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideActivityLifecycleObserver$Direct_4_67_1_prodGlobalRelease());
  }
}
