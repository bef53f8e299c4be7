/*
 * Supplies the default CoroutineDispatcher from AppProvisionModule, so a null dispatcher raises a
 * NullPointerException here instead of in a consumer.
 */
package app.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public abstract class DefaultDispatcherProvider implements Factory {
  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideDefaultDispatcher());
  }
}
