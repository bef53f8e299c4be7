package app.di;

import dagger.internal.Factory;

import checks.NullChecks;

public abstract class AzureConfigEndpointFactory implements Factory {
  /**
   * Takes no inputs; the value comes from AppNetworkModule alone.
   */
  public static String providesAzureConfigEndpoint$Direct_4_67_1_prodGlobalRelease() {
    return NullChecks.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesAzureConfigEndpoint$Direct_4_67_1_prodGlobalRelease());
  }
}
