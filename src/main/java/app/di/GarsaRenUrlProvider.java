package app.di;

import dagger.internal.Factory;

import checks.NullChecks;

public abstract class GarsaRenUrlProvider implements Factory {
  /**
   * Static entry point that forwards to the AppNetworkModule singleton and takes no inputs.
   */
  public static String providesGarsaRenUrl$Direct_4_67_1_prodGlobalRelease() {
    return NullChecks.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesGarsaRenUrl$Direct_4_67_1_prodGlobalRelease());
  }
}
