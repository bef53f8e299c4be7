/*
 * Returns the GarsaRen URL string from AppNetworkModule, and a null value fails immediately
 * through Dagger's provides check.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class GarsaRenUrlProvider implements Factory {
  public static String providesGarsaRenUrl$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesGarsaRenUrl$Direct_4_67_1_prodGlobalRelease());
  }
}
