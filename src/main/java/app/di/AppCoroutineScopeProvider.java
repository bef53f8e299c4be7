package app.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import checks.NullChecks;

public abstract class AppCoroutineScopeProvider implements Factory {
  /**
   * Static entry point that forwards to the AppProvisionModule singleton and takes no inputs.
   */
  public static CoroutineScope provideAppCoroutineScope() {
    return NullChecks.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideAppCoroutineScope());
  }
}
