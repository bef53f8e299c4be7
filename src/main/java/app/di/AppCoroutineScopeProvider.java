/*
 * Exposes the CoroutineScope built by AppProvisionModule, and Dagger's provides check rejects a
 * null scope with a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

public abstract class AppCoroutineScopeProvider implements Factory {
  public static CoroutineScope provideAppCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideAppCoroutineScope());
  }
}
