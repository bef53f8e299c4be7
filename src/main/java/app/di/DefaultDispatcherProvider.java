package app.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import checks.NullChecks;

public abstract class DefaultDispatcherProvider implements Factory {
  /**
   * Static entry point that forwards to the AppProvisionModule singleton and takes no inputs.
   */
  public static CoroutineDispatcher provideDefaultDispatcher() {
    return NullChecks.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideDefaultDispatcher());
  }
}
