/*
 * Returns the Azure blob URL string supplied by AppNetworkModule, rejecting a null result with
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class AzureBlobUrlFactory implements Factory {
  public static String providesAzureBlobUrl$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesAzureBlobUrl$Direct_4_67_1_prodGlobalRelease());
  }
}
