package app.di;

import dagger.internal.Factory;

import checks.NullChecks;

public abstract class BlobAppUpdateEndpointProvider implements Factory {
  /**
   * Static entry point that forwards to the AppProvisionModule singleton and takes no inputs.
   */
  public static String provideBlobAppUpdateEndpoint$Direct_4_67_1_prodGlobalRelease() {
    return NullChecks.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideBlobAppUpdateEndpoint$Direct_4_67_1_prodGlobalRelease());
  }
}
