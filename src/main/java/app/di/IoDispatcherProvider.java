package app.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import checks.NullChecks;

public abstract class IoDispatcherProvider implements Factory {
  /**
   * Static entry point that forwards to the AppProvisionModule singleton and takes no inputs.
   */
  public static CoroutineDispatcher provideIoDispatcher() {
    return NullChecks.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideIoDispatcher());
  }
}
