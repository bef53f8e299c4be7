package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public abstract class RepositoryScopeFactory implements Factory<CoroutineScope> {
  /**
   * AppProvisionModule builds the scope around the given dispatcher; a null scope throws
   * NullPointerException.
   */
  public static CoroutineScope providesRepositoryScope$Direct_4_67_1_prodGlobalRelease(
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.providesRepositoryScope$Direct_4_67_1_prodGlobalRelease(dispatcher));
  }
}
