/*
 * Supplies the IO CoroutineDispatcher from AppProvisionModule, and Dagger's not-null check turns a
 * null dispatcher into an immediate NullPointerException.
 */
package app.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public abstract class IoDispatcherProvider implements Factory {
  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideIoDispatcher());
  }
}
